/*
 * Row of hy_decompose, a tree node linked to its parent through parentId.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 功能拆解表
 */
@Data
public class HyDecomposePo {

	private String id;
	private String parentId;
	private String name;
	private String code;
}
