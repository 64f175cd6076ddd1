/*
 * Child node built from a hy_rel row: id is memberB, parentId the queried node, type memberBType.
 */
package com.lc.ibps.hanyang.persistence.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 树节点的关系子节点
 */
@Data
@AllArgsConstructor
public class ProjectTreeExtraChildVo {

	private String id;
	private String parentId;
	private String type;
	private String relationshipType;
}
