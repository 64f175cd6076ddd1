/*
 * Row of hy_unit_project, a named unit attached to a memberA of memberAType.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目-项目单元关系表
 */
@Data
public class HyUnitProjectPo {

	private String id;
	private String name;
	private String memberA;
	private String memberAType;
}
