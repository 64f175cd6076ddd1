/*
 * Declares the REST contract for project unit relation records under /unit/project. It offers a
 * paged query, a second paged query that excludes the given member A ids of one type, lookup by
 * id, removal and save. Both queries share the same APIRequest body and APIPageList result, so a
 * client can switch between them without changing how it reads the response.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyUnitProjectPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目-项目单元关系表 请求对象。
 *
 */
@Validated
@RequestMapping("/unit/project")
@RestController
public interface IHyUnitProjectService{
	
	/**
	 * Plain paged query. Its sibling queryExcludeSomeMemberA takes the same body plus required
	 * memberAIds and memberAType request parameters, mixing a JSON body and a query string in one
	 * POST.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyUnitProjectPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	/**
	 * 排除memberAType中的memberAIds 查询项目-项目单元关系表
	 * @param apiRequest
	 * @param memberAIds
	 * @param memberAType
	 * @return
	 */
	@RequestMapping(value = "/queryExcludeSomeMemberA", method = RequestMethod.POST)
	APIResult<APIPageList<HyUnitProjectPo>> queryExcludeSomeMemberA(@RequestBody(required = true) APIRequest apiRequest,
																	@RequestParam(name = "memberAIds" , required= true) String[] memberAIds,
																	@RequestParam(name = "memberAType" , required= true) String memberAType);
	
	/**
	 * The id parameter is required, so Spring rejects a request without it.
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyUnitProjectPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyUnitProjectPo hyUnitProjectPo);
}
