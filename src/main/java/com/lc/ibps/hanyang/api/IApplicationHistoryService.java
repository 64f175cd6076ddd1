/*
 * Declares the HTTP contract for application history records under /applicationHistory: paged
 * query, lookup by id, bulk removal, save and a fetch operation, each answering with its payload
 * wrapped in an APIResult.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.ApplicationHistoryPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用历史表 请求对象。
 *
 */
@Validated
@RequestMapping("/applicationHistory")
@RestController
public interface IApplicationHistoryService{
	
	/**
	 * Takes the query criteria as a required JSON body and returns one APIPageList page of history
	 * records.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<ApplicationHistoryPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<ApplicationHistoryPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Save answers with a String inside the result, while the save operations of the other
	 * services here return Void.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<String> save(@RequestBody(required = true) ApplicationHistoryPo applicationHistoryPo);

	/**
	 * Fetch takes one or more history ids; projectId may be left out, and cover falls back to
	 * false when the request omits it.
	 */
	@RequestMapping(value = "/fetch", method = RequestMethod.POST)
	APIResult<Void> fetch(@RequestParam(name = "historyIds", required = true) String[] historyIds,
			@RequestParam(name = "projectId", required = false) String projectId,
			@RequestParam(name = "cover", required = false, defaultValue = "false") Boolean cover);

}
