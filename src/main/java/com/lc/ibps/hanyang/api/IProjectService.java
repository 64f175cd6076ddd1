/*
 * Defines the HTTP contract for project data under /project, which implementing controllers
 * inherit through the interface-level mappings. Plain entity reads return ProjectPo: one endpoint
 * pages them according to an APIRequest body, and another lists them without paging. Single-record
 * reads and saves exchange ProjectVo instead. Further endpoints return projects with their related
 * structure data, either as flat ProjectVo lists or as ProjectTreeVo trees narrowed by optional
 * projectIds, and store project–application authorization from a SaveProjectAppAuthVo body.
 * Boolean query flags default to false when omitted, so callers get the lightest result unless
 * they ask for more.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.ProjectPo;
import com.lc.ibps.hanyang.persistence.vo.ProjectTreeVo;
import com.lc.ibps.hanyang.persistence.vo.ProjectVo;
import com.lc.ibps.hanyang.persistence.vo.SaveProjectAppAuthVo;

import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目表
 */
@Validated
@RequestMapping("/project")
@RestController
public interface IProjectService {

	/**
	 * 根据查询条件，分页查询项目列表
	 *
	 * @return APIResult
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	public APIResult<APIPageList<ProjectPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	/**
	 * 根据项目ID获取项目信息，返回对象
	 *
	 * @param id
	 * @return APIResult
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	public APIResult<ProjectVo> get(@RequestParam(name = "id", required = true) String id);

	/**
	 * 根据项目ID批量删除项目数据
	 *
	 * @return
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	public APIResult<Void> remove(@RequestParam(name = "ids", required = true) String[] ids);

	/**
	 * 保存一个实体对象
	 *
	 * @return
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public APIResult<Void> save(@RequestBody(required = true) ProjectVo vo);

	/**
	 * 查询所有项目数据以及关联的子结构数据
	 *
	 * @return APIResult
	 */
	@RequestMapping(value = "/queryAllWithStructure", method = RequestMethod.POST)
	public APIResult<List<ProjectVo>> queryAllWithStructure(@ApiParam(name = "needWorkPoint", value = "hy_projectID数组", required = false, defaultValue = "false")
															@RequestParam(name = "needWorkPoint", required = false, defaultValue = "false") Boolean needWorkPoint);

	/**
	 * GET /project/queryAll takes no filter or paging input and returns a bare List<ProjectPo>
	 * inside APIResult, without the APIPageList envelope that query uses. Unlike
	 * queryAllWithStructure it has no needWorkPoint flag, and its signature yields only ProjectPo
	 * entities rather than ProjectVo objects carrying structure data.
	 */
	@RequestMapping(value = "/queryAll", method = RequestMethod.GET)
	public APIResult<List<ProjectPo>> queryAll();


	/**
	 * 项目授权-数组数据
	 *
	 * @param saveProjectAppAuthVo
	 * @return
	 */
	@RequestMapping(value = "/saveProjectAuth", method = RequestMethod.POST)
	public APIResult<Void> saveProjectAuth(@ApiParam(name = "projectApplicationAuthRelVos", value = "项目、应用绑定授权vo", required = true)
												   @RequestBody(required = true) SaveProjectAppAuthVo saveProjectAppAuthVo);

	/**
	 * 查询项目-工点-单位工程 树形数据
	 *
	 * @param needWorkPoint 是否查询出工点
	 * @param needUnitWork 是否查询单位工程，为true则也查询工点
	 * @return
	 */
	@RequestMapping(value = "/treeData", method = RequestMethod.GET)
	public APIResult<List<ProjectTreeVo>> treeData(@ApiParam(name = "needWorkPoint", value = "是否查询工点", required = false, defaultValue = "false")
														   @RequestParam(name = "needWorkPoint", required = false, defaultValue = "false") Boolean needWorkPoint,
												   @ApiParam(name = "needUnitWork", value = "是否查询单位工程，为true则也查询工点", required = false, defaultValue = "false")
														   @RequestParam(name = "needUnitWork", required = false, defaultValue = "false") Boolean needUnitWork,
												   @ApiParam(name = "projectIds", value = "项目ids", required = false)
													   @RequestParam(name = "projectIds", required = false) String[] projectIds);

}
