/*
 * Row of hy_rel linking memberA to memberB under a relationshipType, which ApplicationProvider
 * queries by RelationTypeEnum name.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 关系表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HyRelPo {

	private String id;
	private String memberA;
	private String memberAType;
	private String memberB;
	private String memberBType;
	private String relationshipType;
}
