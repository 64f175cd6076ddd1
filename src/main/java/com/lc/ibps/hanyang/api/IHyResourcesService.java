/*
 * Declares the REST contract for resource definitions under /hyResources: paged query, lookup,
 * removal, single save, batch save, menu listing and removal with children. The batch save, menu
 * listing and child removal are all scoped by an applicationId and folderId pair sent as request
 * parameters. Those parameters use the short @RequestParam form, which keeps them required by
 * Spring's default.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyResourcesPo;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资源定义表 请求对象。
 *
 */
@Validated
@RequestMapping("/hyResources")
@RestController
public interface IHyResourcesService{
	
	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyResourcesPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyResourcesPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Unscoped single save; saveBatch adds the folder and application ids.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyResourcesPo hyResourcesPo);

	/**
	 * 批量保存
	 *
	 * @param folderId
	 * @param applicationId
	 * @param hyResourcesPos
	 * @return
	 */
	@RequestMapping(value = "/saveBatch", method = RequestMethod.POST)
	APIResult<Void> saveBatch(@RequestParam("folderId") String folderId,
							  @RequestParam("applicationId") String applicationId,
							  @RequestBody(required = true) List<HyResourcesPo> hyResourcesPos);

	/**
	 * 查询所有的菜单
	 *
	 * @param applicationId
	 * @param folderId
	 * @param needHidden
	 * @return
	 */
	@RequestMapping(value = "/getMenuData", method = RequestMethod.POST)
	APIResult<List<HyResourcesPo>> getMenuData(@RequestParam("applicationId") String applicationId,
											   @RequestParam("folderId") String folderId,
											   @RequestParam("needHidden") Boolean needHidden);

	/**
	 * removeWithChild needs applicationId, folderId and ids together; all three are required by
	 * default, so leaving any of them out makes binding fail.
	 */
	@RequestMapping(value = "/removeWithChild", method = RequestMethod.POST)
	APIResult<Void> removeWithChild(@RequestParam("applicationId") String applicationId,
			@RequestParam("folderId") String folderId,
			@RequestParam(name = "ids") String[] ids);
}
