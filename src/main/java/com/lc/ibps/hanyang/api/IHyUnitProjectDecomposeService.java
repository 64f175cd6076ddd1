/*
 * Declares the REST contract for unit project decompose relation records under
 * /unit/project/decompose: paged query, a tree read, lookup, removal and save.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyUnitProjectDecomposePo;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目-项目单元-功能/机能点关系表 请求对象。
 *
 */
@Validated
@RequestMapping("/unit/project/decompose")
@RestController
public interface IHyUnitProjectDecomposeService{

	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyUnitProjectDecomposePo>> query(@RequestBody(required = true) APIRequest apiRequest);

	/**
	 * findTreeData takes the same APIRequest body as query but returns a plain List rather than an
	 * APIPageList.
	 */
	@RequestMapping(value = "/findTreeData", method = RequestMethod.POST)
	APIResult<List<HyUnitProjectDecomposePo>> findTreeData(@RequestBody(required = true) APIRequest apiRequest);

	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyUnitProjectDecomposePo> get(@RequestParam(name = "id" , required= true) String id) ;

	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;

	/**
	 * Save takes the entity as a required JSON body and returns no payload.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyUnitProjectDecomposePo hyUnitProjectDecomposePo);
}
