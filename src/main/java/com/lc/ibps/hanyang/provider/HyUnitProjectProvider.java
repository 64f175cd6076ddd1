/*
 * Serves paged query, get, remove and save for unit-project rows by passing each call to the
 * inherited dao and wrapping the answer in an APIResult, plus one paged query that leaves out rows
 * tied to chosen members of one type.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyUnitProjectService;
import com.lc.ibps.hanyang.persistence.entity.HyUnitProjectPo;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * 项目-项目单元关系表 服务实现
 */
@RestController
public class HyUnitProjectProvider extends BaseProvider implements IHyUnitProjectService {

	@Override
	public APIResult<APIPageList<HyUnitProjectPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(HyUnitProjectPo.class, apiRequest));
	}

	@Override
	public APIResult<APIPageList<HyUnitProjectPo>> queryExcludeSomeMemberA(APIRequest apiRequest, String[] memberAIds, String memberAType) {
		// The subquery drops a row only when its member_a_type equals memberAType and its member_a
		// is listed. With type workPoint and ids w1,w9, a workPoint row on w1 goes, while a
		// project-type row on w1 and a row with no type stay. Map.of and List.of throw
		// NullPointerException if memberAType or memberAIds is null.
		return new APIResult<>(dao.query(HyUnitProjectPo.class, apiRequest,
				" AND id NOT IN (SELECT id FROM hy_unit_project WHERE member_a_type = :excludedType AND member_a IN (:excludedIds))",
				Map.of("excludedType", memberAType, "excludedIds", List.of(memberAIds))));
	}

	@Override
	public APIResult<HyUnitProjectPo> get(String id) {
		return new APIResult<>(dao.get(HyUnitProjectPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyUnitProjectPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyUnitProjectPo hyUnitProjectPo) {
		dao.save(hyUnitProjectPo);
		return new APIResult<>();
	}
}
