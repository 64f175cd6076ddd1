/*
 * Tree node stored as a hy_decompose row; children lives only in memory, filled by PoDao.tree and
 * walked by saveTree.
 */
package com.lc.ibps.hanyang.persistence.vo;

import com.lc.ibps.hanyang.persistence.entity.HyDecomposePo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 功能拆解树节点
 */
@Getter
@Setter
public class HyDecomposeTreeVo extends HyDecomposePo {

	private List<HyDecomposeTreeVo> children = new ArrayList<>();
}
