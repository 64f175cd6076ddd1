package com.lc.ibps.hanyang.persistence.vo;

import java.util.List;

import lombok.Data;

/**
 * 设置关系：memberA 与多个 memberB
 */
@Data
public class SaveRelationshipsRelVo {

	private String memberA;
	private String memberAType;
	private String relationshipType;
	private String memberBType;
	private List<String> memberBs;
}
