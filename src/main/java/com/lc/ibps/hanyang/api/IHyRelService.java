/*
 * Declares the REST contract for relation records under /rel. Besides the usual query, get, remove
 * and save, it offers a lookup by relationship and type, removal by two member id arrays, batch
 * save, saving dependency settings from a SaveRelationshipsRelVo, and a query for extra children
 * of a tree node given relation types. queryExtraChildren also carries Swagger ApiParam metadata
 * for its two parameters.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyRelPo;
import com.lc.ibps.hanyang.persistence.vo.ProjectTreeExtraChildVo;
import com.lc.ibps.hanyang.persistence.vo.SaveRelationshipsRelVo;

import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 关系表 请求对象。
 *
 */
@Validated
@RequestMapping("/rel")
@RestController
public interface IHyRelService{
	
	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyRelPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyRelPo> get(@RequestParam(name = "id" , required= true) String id) ;

	/**
	 * findInRelationship is a GET with two required parameters, relationship and relationshipType,
	 * and returns a plain list rather than a page.
	 */
	@RequestMapping(value = "/findInRelationship", method = RequestMethod.GET)
    APIResult<List<HyRelPo>> findInRelationship(@RequestParam(name = "relationship" , required= true) String relationship,
                                                @RequestParam(name = "relationshipType" , required= true) String relationshipType) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * removeByMember needs both idsA and idsB as required arrays, so omitting either one fails
	 * binding before the method runs.
	 */
	@RequestMapping(value = "/removeByMember", method = RequestMethod.POST)
	APIResult<Void> removeByMember(@RequestParam(name = "idsA" , required = true) String[] idsA,
                              @RequestParam(name = "idsB" , required = true) String[] idsB) ;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyRelPo hyRelPo);

	/**
	 * Batch save takes a JSON array of HyRelPo in one required body.
	 */
	@RequestMapping(value = "/saveBatch", method = RequestMethod.POST)
	APIResult<Void> saveBatch(@RequestBody(required = true) List<HyRelPo> hyRelPos);

	/**
	 * 设置应用依赖关系
	 * @param saveRelationshipsRelVo
	 * @return
	 */
	@RequestMapping(value = "/saveRelationshipsRel", method = RequestMethod.POST)
    APIResult<Void> saveRelationshipsRel(@RequestBody(required = true) SaveRelationshipsRelVo saveRelationshipsRelVo);

	/**
	 * 设置应用依赖关系树查询
	 * @param nodeId
	 * @param relTypes
	 * @return
	 */
	@RequestMapping(value = "/queryExtraChildren", method = RequestMethod.POST)
    APIResult<List<ProjectTreeExtraChildVo>> queryExtraChildren(@ApiParam(name = "nodeId", value = "树节点id", required = true) @RequestParam(name = "nodeId", required = true) String nodeId,
																@ApiParam(name = "relTypes", value = "关系类型 RelationTypeEnum", required = true) @RequestParam(name = "relTypes", required = true) String[] relTypes);
}
