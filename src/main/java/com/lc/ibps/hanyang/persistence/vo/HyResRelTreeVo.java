/*
 * Tree node stored in hy_res_rel; children starts empty so PoDao.tree can append to it and
 * saveTree can recurse.
 */
package com.lc.ibps.hanyang.persistence.vo;

import com.lc.ibps.hanyang.persistence.entity.HyResRelPo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 资源菜单关系树节点
 */
@Getter
@Setter
public class HyResRelTreeVo extends HyResRelPo {

	private List<HyResRelTreeVo> children = new ArrayList<>();
}
