/*
 * Row of the project table, holding only an id and a name.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目表
 */
@Data
public class ProjectPo {

	private String id;
	private String name;
}
