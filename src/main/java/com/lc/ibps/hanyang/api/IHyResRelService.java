/*
 * Declares the REST contract under /app/res/rel for HyResRelPo records and their tree view. Beyond
 * query, get, remove and save, it saves and reads a HyResRelTreeVo tree scoped by an applicationId
 * and folderId pair, and lists menu relations for that pair. It also removes entries together with
 * their children. The tree and menu reads are GET, so their scoping ids arrive as query
 * parameters.
 */
package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.HyResRelPo;
import com.lc.ibps.hanyang.persistence.vo.HyResRelTreeVo;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 请求对象。
 *
 */
@Validated
@RequestMapping("/app/res/rel")
@RestController
public interface IHyResRelService{
	
	/**
	 * Paged query with its criteria in a required JSON body.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<HyResRelPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<HyResRelPo> get(@RequestParam(name = "id" , required= true) String id) ;
	
	/**
	 * Spring binds ids from repeated parameters or from a single comma-separated value.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@RequestParam(name = "ids" , required = true) String[] ids) ;
	
	/**
	 * Saves one relation entity on its own, while saveTree takes a whole tree together with its
	 * application and folder scope.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) HyResRelPo hyResRelPo);

	/**
	 * 保存
	 *
	 * @param applicationId
	 * @param folderId
	 * @param hyResRelTreeVo
	 * @return
	 */
	@RequestMapping(value = "/saveTree", method = RequestMethod.POST)
	APIResult<Void> saveTree(@RequestParam(name = "applicationId", required = true) String applicationId,
							 @RequestParam(name = "folderId", required = true) String folderId,
							 @RequestBody(required = true) HyResRelTreeVo hyResRelTreeVo);

	/**
	 * 按树节构查询
	 *
	 * @param applicationId
	 * @param folderId
	 * @return
	 */
	@RequestMapping(value = "/findTreeData", method = RequestMethod.GET)
	APIResult<List<HyResRelTreeVo>> findTreeData(@RequestParam(name = "applicationId", required = true) String applicationId,
												     @RequestParam(name = "folderId", required = true) String folderId,
												     @RequestParam(name = "ids", required = false) String[] ids);

	/**
	 * 查询所有资源菜单关系
	 *
	 * @param applicationId
	 * @param folderId
	 * @return
	 */
	@RequestMapping(value = "/getMenuData", method = RequestMethod.GET)
	APIResult<List<HyResRelPo>> getMenuData(@RequestParam(name = "applicationId", required = true) String applicationId,
											@RequestParam(name = "folderId", required = true) String folderId);


	/**
	 * ids sets no required flag, so Spring still treats it as required by default. Unlike
	 * IHyResourcesService.removeWithChild, this version takes no applicationId or folderId.
	 */
	@RequestMapping(value = "/removeWithChild", method = RequestMethod.POST)
	APIResult<Void> removeWithChild(@RequestParam(name = "ids") String[] ids);

}
