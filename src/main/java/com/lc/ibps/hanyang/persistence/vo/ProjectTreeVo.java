/*
 * Tree node with id, name, type and children; it has no Po ancestor, so PoDao cannot map it to a
 * table.
 */
package com.lc.ibps.hanyang.persistence.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 项目-工点-单位工程树节点
 */
@Data
public class ProjectTreeVo {

	private String id;
	private String name;
	private String type;
	private List<ProjectTreeVo> children = new ArrayList<>();
}
