/*
 * Serves hy_unit_project_decompose rows over REST through PoDao, including an unpaged list used
 * for trees.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyUnitProjectDecomposeService;
import com.lc.ibps.hanyang.persistence.entity.HyUnitProjectDecomposePo;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

/**
 * 项目-项目单元-功能/机能点关系表 服务实现
 */
@RestController
public class HyUnitProjectDecomposeProvider extends BaseProvider implements IHyUnitProjectDecomposeService {

	@Override
	public APIResult<APIPageList<HyUnitProjectDecomposePo>> query(APIRequest apiRequest) {
		// Parameters naming a field, such as projectId or unitProjectId, filter the page by
		// equality.
		return new APIResult<>(dao.query(HyUnitProjectDecomposePo.class, apiRequest));
	}

	@Override
	public APIResult<List<HyUnitProjectDecomposePo>> findTreeData(APIRequest apiRequest) {
		// Page 1 with limit Integer.MAX_VALUE gives offset (1 - 1) * limit = 0 and no practical
		// cap, so every matching row returns as one flat list; the caller's request object is
		// changed, and the COUNT query still runs.
		apiRequest.setPageNo(1);
		apiRequest.setLimit(Integer.MAX_VALUE);
		return new APIResult<>(dao.query(HyUnitProjectDecomposePo.class, apiRequest).getDataResult());
	}

	@Override
	public APIResult<HyUnitProjectDecomposePo> get(String id) {
		return new APIResult<>(dao.get(HyUnitProjectDecomposePo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyUnitProjectDecomposePo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyUnitProjectDecomposePo hyUnitProjectDecomposePo) {
		dao.save(hyUnitProjectDecomposePo);
		return new APIResult<>();
	}
}
