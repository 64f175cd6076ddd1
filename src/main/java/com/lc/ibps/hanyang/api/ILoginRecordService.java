/*
 * Declares the REST contract for login records under /login/record: standard query, get, remove
 * and save, plus three operations keyed by a required userName. checkLoginIp and checkCustomTag
 * answer with a Boolean, and checkCustomTag also reads the
 * X-Authorization-custom-identification-tag header, which Spring treats as required by default.
 * getMsgCaptcha returns no payload.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.LoginRecordPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录记录表 请求对象。
 *
 */
@Validated
@RequestMapping("/login/record")
@RestController
public interface ILoginRecordService{
	
	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<LoginRecordPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<LoginRecordPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Save takes the record as a required JSON body and returns no payload.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) LoginRecordPo loginRecordPo);

	/**
	 * Only userName is sent, and the answer is a Boolean, so callers branch on the value inside
	 * the APIResult.
	 */
	@RequestMapping(value = "/checkLoginIp", method = RequestMethod.GET)
	APIResult<Boolean> checkLoginIp(@RequestParam(name = "userName", required = true) String userName);

	/**
	 * 校验自定义标志
	 *
	 * @param customIdentificationTag 自定义标志
	 * @param userName 用户名
	 * @return Boolean
	 */
	@RequestMapping(value = "/checkCustomTag", method = RequestMethod.GET)
	APIResult<Boolean> checkCustomTag(@RequestHeader("X-Authorization-custom-identification-tag") String customIdentificationTag,
									  @RequestParam(name = "userName", required = true) String userName);

	/**
	 * Returns Void, so nothing comes back in the result beyond the APIResult wrapper itself.
	 */
	@RequestMapping(value = "/getMsgCaptcha", method = RequestMethod.GET)
	APIResult<Void> getMsgCaptcha(@RequestParam(name = "userName", required = true) String userName);
}
