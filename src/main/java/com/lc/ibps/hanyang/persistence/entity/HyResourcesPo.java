/*
 * Row of hy_resources, a resource node per application and folder; rows with hidden true can be
 * left out of menus.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 资源定义表
 */
@Data
public class HyResourcesPo {

	private String id;
	private String applicationId;
	private String folderId;
	private String parentId;
	private String name;
	private String url;
	private Boolean hidden;
	private Integer sort;
}
