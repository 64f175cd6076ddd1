/*
 * Declares the REST contract for decomposition records under /decompose: paged query, lookup,
 * removal, single and batch save, and an import that takes HyDecomposeTreeVo tree objects rather
 * than entities. Every call answers with an APIResult, and all write operations carry no payload.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyDecomposePo;
import com.lc.ibps.hanyang.persistence.vo.HyDecomposeTreeVo;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能拆解表 请求对象。
 *
 */
@Validated
@RequestMapping("/decompose")
@RestController
public interface IHyDecomposeService{
	
	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyDecomposePo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyDecomposePo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyDecomposePo hyDecomposePo);

	/**
	 * Batch save takes a JSON array of HyDecomposePo in one required body.
	 */
	@RequestMapping(value = "/saveBatch", method = RequestMethod.POST)
	APIResult<Void> saveBatch(@RequestBody(required = true) List<HyDecomposePo> hyDecomposePos);

	/**
	 * ebsImport accepts tree view objects, so its body shape differs from saveBatch although both
	 * return Void.
	 */
	@RequestMapping(value = "/ebsImport", method = RequestMethod.POST)
    APIResult<Void> ebsImport(@RequestBody(required = true) List<HyDecomposeTreeVo> list);

}
