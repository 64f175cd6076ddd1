/*
 * Stores portal records and picks one portal for a caller, either the default one or one granted
 * to the caller's roles. Both pickers go through first, which lists portals matching a filter
 * ordered by sort and keeps the first one, or null when none match.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.auth.SignInContext;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IPortalInfoService;
import com.lc.ibps.hanyang.persistence.emun.RelationTypeEnum;
import com.lc.ibps.hanyang.persistence.entity.HyRelPo;
import com.lc.ibps.hanyang.persistence.entity.PortalInfoPo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

/**
 * 门户信息表 服务实现
 */
@RestController
public class PortalInfoProvider extends BaseProvider implements IPortalInfoService {

	@Override
	public APIResult<APIPageList<PortalInfoPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(PortalInfoPo.class, apiRequest));
	}

	@Override
	public APIResult<PortalInfoPo> get(String id) {
		return new APIResult<>(dao.get(PortalInfoPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(PortalInfoPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(PortalInfoPo po) {
		dao.save(po);
		return new APIResult<>();
	}

	@Override
	public APIResult<PortalInfoPo> getPortalInfo() {
		return new APIResult<>(first(Map.of("isDefault", true)));
	}

	@Override
	public APIResult<PortalInfoPo> getPortalInfoByUserOrg() {
		// Relations of type PORTAL_ROLE whose memberB is one of the caller's roles give, in
		// memberA, the ids of the portals granted to those roles.
		List<String> portalIds = dao.list(HyRelPo.class, Map.of("memberB", SignInContext.roleIds(),
				"relationshipType", RelationTypeEnum.PORTAL_ROLE.name()), null).stream().map(HyRelPo::getMemberA).collect(Collectors.toList());
		// Example from the tests: role r holds p1 (sort 3) and p2 (sort 2) by PORTAL_ROLE and p3
		// only by ROLE_APP, so p2 is returned. With no roles on the request the tests expect null.
		return new APIResult<>(first(Map.of("id", portalIds)));
	}

	private PortalInfoPo first(Map<String, ?> filter) {
		return dao.list(PortalInfoPo.class, filter, "sort").stream().findFirst().orElse(null);
	}
}
