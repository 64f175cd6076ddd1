/*
 * Serves hy_participation_org rows over REST, passing query, get and remove straight to PoDao.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyParticipationOrgService;
import com.lc.ibps.hanyang.persistence.entity.HyParticipationOrgPo;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

/**
 * 项目参与组织表 服务实现
 */
@RestController
public class HyParticipationOrgProvider extends BaseProvider implements IHyParticipationOrgService {

	@Override
	public APIResult<APIPageList<HyParticipationOrgPo>> query(APIRequest apiRequest) {
		// Request parameters naming a field, such as belongTo, filter by equality; the rest are
		// ignored.
		return new APIResult<>(dao.query(HyParticipationOrgPo.class, apiRequest));
	}

	@Override
	public APIResult<HyParticipationOrgPo> get(String id) {
		return new APIResult<>(dao.get(HyParticipationOrgPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyParticipationOrgPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyParticipationOrgPo hyParticipationOrgPo, String belongTo, String belongToType) {
		// The belongTo and belongToType arguments override whatever the body carried before the
		// row is saved.
		hyParticipationOrgPo.setBelongTo(belongTo);
		hyParticipationOrgPo.setBelongToType(belongToType);
		// Inserts when the id is empty or unknown, otherwise updates every column.
		dao.save(hyParticipationOrgPo);
		return new APIResult<>();
	}
}
