/*
 * Declares the REST contract for application definitions under /application. Alongside plain CRUD
 * it covers status and sort updates, tree and list views, role-keyed lookups, publishing, fetching
 * into a project and listing application types. Most operations are POST even when they only read,
 * such as queryAll and queryTreeAll, while get, isFetched, findAppType and findByRole are GET. Ids
 * travel as request parameters bound to String arrays, and entities and query criteria travel as
 * required JSON bodies.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.emun.AppTypeEnum;
import com.lc.ibps.hanyang.persistence.entity.ApplicationPo;
import com.lc.ibps.hanyang.persistence.vo.IApplicationTreeVo;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用定义表 请求对象。
 *
 */
@Validated
@RequestMapping("/application")
@RestController
public interface IApplicationService{
	
	/**
	 * Paged query over application definitions; queryByProject has the same body and result shape
	 * but is served on its own path.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<ApplicationPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	/**
	 * The id parameter is required, so Spring rejects a request without it before the method is
	 * reached.
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<ApplicationPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Save returns no payload, so a caller gets no id back in the result.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) ApplicationPo applicationPo);

	/**
	 * 更新状态
	 *
	 * @param ids
	 * @param status
	 * @return
	 */
	@RequestMapping(value = "/updateStatus", method = RequestMethod.POST)
	APIResult<Void> updateStatus(@RequestParam(name = "ids", required = true) String[] ids,
			@RequestParam(name = "status", required = true) String status);

	/**
	 * 批量更新排序
	 *
	 * @param applications
	 * @return
	 */
	@RequestMapping(value = "/updateAppSorts", method = RequestMethod.POST)
	APIResult<Void> updateAppSorts(@RequestBody(required = true) List<ApplicationPo> applications);

	/**
	 * Takes no parameters and returns every IApplicationTreeVo node as a flat list of roots or
	 * nodes, as the implementation builds it.
	 */
	@RequestMapping(value = "/queryTreeAll", method = RequestMethod.POST)
	APIResult<List<IApplicationTreeVo>> queryTreeAll();

	/**
	 * 返回所有应用列表信息
	 *
	 * @return
	 */
	@RequestMapping(value = "/queryAll", method = RequestMethod.POST)
	APIResult<List<ApplicationPo>> queryAll();

	/**
	 * Requires a roleId and returns the same IApplicationTreeVo element type as queryTreeAll.
	 */
	@RequestMapping(value = "/queryTreeByAppAuthorization", method = RequestMethod.POST)
	APIResult<List<IApplicationTreeVo>> queryTreeByAppAuthorization(@RequestParam(name = "roleId", required = true) String roleId);

	/**
	 * 查询我的应用
	 *
	 * @param folderIds
	 * @return
	 */
	@RequestMapping(value = "/findMyApplicationList", method = RequestMethod.POST)
	APIResult<List<ApplicationPo>> findMyApplicationList(@RequestParam(name = "folderIds", required = false) String[] folderIds);

	/**
	 * Publish is keyed only by a required roleId, not by application ids.
	 */
	@RequestMapping(value = "/publish", method = RequestMethod.POST)
	APIResult<Void> publish(@RequestParam(name = "roleId", required = true) String roleId);

	/**
	 * Takes one or more application ids and an optional projectId; unlike the history fetch, there
	 * is no cover flag here.
	 */
	@RequestMapping(value = "/fetch", method = RequestMethod.POST)
	APIResult<Void> fetch(@RequestParam(name = "appIds", required = true) String[] appIds,
						  @RequestParam(name = "projectId", required = false) String projectId);

	/**
	 * 根据项目id查询项目下应用
	 *
	 * @param apiRequest
	 * @return
	 */
    @RequestMapping(value = "/queryByProject", method = RequestMethod.POST)
	APIResult<APIPageList<ApplicationPo>> queryByProject(@RequestBody(required = true) APIRequest apiRequest);

	/**
	 * 判断功能定义是否已获取
	 *
	 * @param appId 应用定义id
	 * @param projectId  项目id
	 * @return
	 */
	@RequestMapping(value = "/isFetched", method = RequestMethod.GET)
	APIResult<Boolean> isFetched(@RequestParam(name = "appId", required = true) String appId, @RequestParam(name = "projectId", required = true) String projectId);

	/**
	 * 返回应用类型
	 *
	 * @return
	 */
	@RequestMapping(value = "/findAppType", method = RequestMethod.GET)
	APIResult<List<AppTypeEnum>> findAppType();

	/**
	 * 授权回显
	 *
	 * @param roleId
	 * @param withRel
	 * @return
	 */
	@RequestMapping(value = "/findByRole", method = RequestMethod.GET)
	APIResult<List<ApplicationPo>> findByRole(@RequestParam(name = "roleId", required = true) String roleId,
			@RequestParam(name = "withRel", required = true) Boolean withRel);
}
