package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目相关表
 */
@Validated
@RequestMapping("/project/structure")
@RestController
public interface IProjectStructureService {

	/**
	 * 根据查询条件，查询列表
	 *
	 * @return APIResult
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	public APIResult<APIPageList<ProjectStructurePo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	/**
	 * 根据ID查询数据内容，返回对象
	 *
	 * @param id
	 * @return APIResult
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	public APIResult<ProjectStructurePo> get(@RequestParam(name = "id", required = true) String id);

	/**
	 * 根据ID删除数据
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
	public APIResult<Void> save(@RequestBody(required = true) ProjectStructurePo po);

}
