/*
 * Declares the REST contract for participation org records under /participation/org with query,
 * get, remove and save. Save is the only operation that needs more than the entity itself: it also
 * takes two owner parameters.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyParticipationOrgPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目参与组织表 请求对象。
 *
 */
@Validated
@RequestMapping("/participation/org")
@RestController
public interface IHyParticipationOrgService{
	
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyParticipationOrgPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyParticipationOrgPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Save binds the entity from the JSON body and belongTo and belongToType from required request
	 * parameters, so the client sends all three in the same POST. Leaving out either parameter
	 * makes Spring's binding fail.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyParticipationOrgPo hyParticipationOrgPo,
						 @RequestParam(name = "belongTo" , required = true)String belongTo,
						 @RequestParam(name = "belongToType" , required = true)String belongToType);
}
