/*
 * Row of hy_res_rel, a menu tree node scoped by applicationId and folderId and linked through
 * parentId.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 资源菜单关系表
 */
@Data
public class HyResRelPo {

	private String id;
	private String applicationId;
	private String folderId;
	private String resourceId;
	private String parentId;
	private String name;
	private Integer sort;
}
