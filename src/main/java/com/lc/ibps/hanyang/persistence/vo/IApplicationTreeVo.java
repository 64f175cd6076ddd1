/*
 * Application row used as a tree node; checked marks role authorization and, like children, is
 * never written to the table.
 */
package com.lc.ibps.hanyang.persistence.vo;

import com.lc.ibps.hanyang.persistence.entity.ApplicationPo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 应用树节点
 */
@Getter
@Setter
public class IApplicationTreeVo extends ApplicationPo {

	private Boolean checked;
	private List<IApplicationTreeVo> children = new ArrayList<>();
}
