/*
 * Row of the application table; sourceId and projectId mark a copy fetched into a project.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 应用定义表
 */
@Data
public class ApplicationPo {

	private String id;
	private String parentId;
	private String name;
	private String type;
	private String status;
	private Integer sort;
	private String folderId;
	private String projectId;
	private String sourceId;
}
