/*
 * Plain holder of a resource id together with its name and url.
 */
package com.lc.ibps.hanyang.persistence.vo;

import lombok.Data;

/**
 * 菜单链接配置
 */
@Data
public class MenuLinkConfigVo {

	private String resourceId;
	private String name;
	private String url;
}
