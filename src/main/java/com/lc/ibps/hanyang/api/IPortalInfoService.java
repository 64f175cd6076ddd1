package com.lc.ibps.hanyang.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.persistence.entity.PortalInfoPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 门户信息表
 */
@Validated
@RequestMapping("/portalInfo")
@RestController
public interface IPortalInfoService {

	/**
	 * 根据查询条件，查询列表
	 *
	 * @return APIResult
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	public APIResult<APIPageList<PortalInfoPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	/**
	 * 根据ID查询数据内容，返回对象
	 *
	 * @param id
	 * @return APIResult
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	public APIResult<PortalInfoPo> get(@RequestParam(name = "id", required = true) String id);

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
	public APIResult<Void> save(@RequestBody(required = true) PortalInfoPo po);



	/**
	 * 获取当前门户初始化的界面信息
	 *
	 * @return
	 */
	@RequestMapping(value = "/getPortalInfo", method = RequestMethod.GET)
	public APIResult<PortalInfoPo> getPortalInfo();

	/**
	 * 根据门户-角色分配,获取当前用户有权限门户初始化的界面信息
	 *
	 * @return
	 */
	@RequestMapping(value = "/getPortalInfoByUserOrg", method = RequestMethod.GET)
	public APIResult<PortalInfoPo> getPortalInfoByUserOrg();
}
