/*
 * Row of hy_project_work_point, one named point under a projectId.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目工作点表
 */
@Data
public class HyProjectWorkPointPo {

	private String id;
	private String projectId;
	private String name;
}
