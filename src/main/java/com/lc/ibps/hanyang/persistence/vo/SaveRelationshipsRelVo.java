/*
 * Input for HyRelProvider.saveRelationshipsRel: one memberA with its type and relationship, plus
 * the memberB ids that replace its current relations.
 */
package com.lc.ibps.hanyang.persistence.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设置关系：memberA 与多个 memberB
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveRelationshipsRelVo {

	private String memberA;
	private String memberAType;
	private String relationshipType;
	private String memberBType;
	private List<String> memberBs;
}
