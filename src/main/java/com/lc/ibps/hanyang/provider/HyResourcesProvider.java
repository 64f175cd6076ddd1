/*
 * Serves hy_resources rows over REST, scoped by applicationId and folderId for batches, menus and
 * subtree removal.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyResourcesService;
import com.lc.ibps.hanyang.persistence.entity.HyResourcesPo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

/**
 * 资源定义表 服务实现
 */
@RestController
public class HyResourcesProvider extends BaseProvider implements IHyResourcesService {

	@Override
	public APIResult<APIPageList<HyResourcesPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(HyResourcesPo.class, apiRequest));
	}

	@Override
	public APIResult<HyResourcesPo> get(String id) {
		return new APIResult<>(dao.get(HyResourcesPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyResourcesPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyResourcesPo hyResourcesPo) {
		dao.save(hyResourcesPo);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> saveBatch(String folderId, String applicationId, List<HyResourcesPo> hyResourcesPos) {
		for (HyResourcesPo resource : hyResourcesPos) {
			// Folder and application come from the arguments and override the body's values on
			// every element.
			resource.setFolderId(folderId);
			resource.setApplicationId(applicationId);
			dao.save(resource);
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<List<HyResourcesPo>> getMenuData(String applicationId, String folderId, Boolean needHidden) {
		// Sorted by sort; rows with hidden true are dropped unless needHidden is true, and a null
		// hidden counts as visible. needHidden must be non-null since it is unboxed.
		return new APIResult<>(dao.list(HyResourcesPo.class, Map.of("applicationId", applicationId, "folderId", folderId), "sort").stream()
				.filter(resource -> needHidden || !Boolean.TRUE.equals(resource.getHidden())).collect(Collectors.toList()));
	}

	@Override
	public APIResult<Void> removeWithChild(String applicationId, String folderId, String[] ids) {
		// The application and folder limit applies at every level of the descendant walk, not only
		// to the given ids.
		dao.removeWithChild(HyResourcesPo.class, List.of(ids), Map.of("applicationId", applicationId, "folderId", folderId));
		return new APIResult<>();
	}
}
