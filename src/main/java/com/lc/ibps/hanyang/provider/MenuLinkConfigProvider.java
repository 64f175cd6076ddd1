/*
 * Fills a menu-link view with the name and url of the resource whose id it carries in resourceId.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IMenuLinkConfigService;
import com.lc.ibps.hanyang.persistence.entity.HyResourcesPo;
import com.lc.ibps.hanyang.persistence.vo.MenuLinkConfigVo;

import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单链接配置 服务实现
 */
@RestController
public class MenuLinkConfigProvider extends BaseProvider implements IMenuLinkConfigService {

	@Override
	public APIResult<MenuLinkConfigVo> query(MenuLinkConfigVo menuLinkConfigVo) {
		HyResourcesPo resource = dao.get(HyResourcesPo.class, menuLinkConfigVo.getResourceId());
		// An unknown resourceId returns an APIResult with no data instead of echoing the input
		// back unfilled.
		if (resource == null) {
			return new APIResult<>();
		}
		menuLinkConfigVo.setName(resource.getName());
		menuLinkConfigVo.setUrl(resource.getUrl());
		return new APIResult<>(menuLinkConfigVo);
	}
}
