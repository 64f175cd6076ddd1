/*
 * Row of project_structure, a named structure belonging to a projectId.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目结构表
 */
@Data
public class ProjectStructurePo {

	private String id;
	private String projectId;
	private String name;
}
