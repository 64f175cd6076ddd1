/*
 * Row of hy_unit_project_decompose tying a project, a unit project and a decompose node, nested
 * through parentId.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目-项目单元-功能/机能点关系表
 */
@Data
public class HyUnitProjectDecomposePo {

	private String id;
	private String projectId;
	private String unitProjectId;
	private String decomposeId;
	private String parentId;
	private String name;
}
