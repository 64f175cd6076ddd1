/*
 * Exposes hy_project_work_point rows over REST as direct PoDao calls for paging, lookup, removal
 * and saving.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyProjectWorkPointService;
import com.lc.ibps.hanyang.persistence.entity.HyProjectWorkPointPo;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

/**
 * 项目工作点表 服务实现
 */
@RestController
public class HyProjectWorkPointProvider extends BaseProvider implements IHyProjectWorkPointService {

	@Override
	public APIResult<APIPageList<HyProjectWorkPointPo>> query(APIRequest apiRequest) {
		// Parameters naming a field, for example projectId, filter the page by equality.
		return new APIResult<>(dao.query(HyProjectWorkPointPo.class, apiRequest));
	}

	@Override
	public APIResult<HyProjectWorkPointPo> get(String id) {
		return new APIResult<>(dao.get(HyProjectWorkPointPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		// Ids without a row are ignored, and an empty array deletes nothing.
		dao.remove(HyProjectWorkPointPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyProjectWorkPointPo hyProjectWorkPointPo) {
		// An empty id is inserted with a new UUID; otherwise the row is updated, or inserted under
		// that id if absent.
		dao.save(hyProjectWorkPointPo);
		return new APIResult<>();
	}
}
