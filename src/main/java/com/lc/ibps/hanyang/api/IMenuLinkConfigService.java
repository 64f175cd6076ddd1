/*
 * Declares a Spring REST contract, mounted under /menu-link, with a single operation that looks up
 * menu link configuration.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.vo.MenuLinkConfigVo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/menu-link")
@RestController
public interface IMenuLinkConfigService {

	/**
	 * POST /menu-link/query binds the JSON body into a MenuLinkConfigVo and answers with a
	 * MenuLinkConfigVo wrapped in APIResult, so the same value type serves as both input and
	 * output.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	public APIResult<MenuLinkConfigVo> query(@RequestBody MenuLinkConfigVo menuLinkConfigVo);

}
