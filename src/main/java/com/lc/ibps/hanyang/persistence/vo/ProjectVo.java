/*
 * ProjectPo with lists of structures and work points; PoDao maps it to the project table and
 * writes only ProjectPo fields, so save does not store the lists.
 */
package com.lc.ibps.hanyang.persistence.vo;

import com.lc.ibps.hanyang.persistence.entity.HyProjectWorkPointPo;
import com.lc.ibps.hanyang.persistence.entity.ProjectPo;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 项目及其结构、工点
 */
@Getter
@Setter
public class ProjectVo extends ProjectPo {

	private List<ProjectStructurePo> structures;
	private List<HyProjectWorkPointPo> workPoints;
}
