package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 关系表
 */
@Data
public class HyRelPo {

	private String id;
	private String memberA;
	private String memberAType;
	private String memberB;
	private String memberBType;
	private String relationshipType;
}
