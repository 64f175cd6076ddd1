/*
 * Declares plain CRUD endpoints for work point records under /work/point: paged query, lookup by
 * id, bulk removal and save, each answering with an APIResult.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyProjectWorkPointPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目工作点表 请求对象。
 *
 */
@Validated
@RequestMapping("/work/point")
@RestController
public interface IHyProjectWorkPointService{
	
	/**
	 * The criteria travel in a required JSON body, which is why this read is mapped to POST.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyProjectWorkPointPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyProjectWorkPointPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Save takes the whole entity as a required JSON body and returns no payload.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyProjectWorkPointPo hyProjectWorkPointPo);
}
