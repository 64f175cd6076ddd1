/*
 * Serves application history over REST and copies history entries back into applications. query,
 * get, remove and save pass straight to PoDao for ApplicationHistoryPo, while fetch reads
 * histories and writes ApplicationPo rows.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IApplicationHistoryService;
import com.lc.ibps.hanyang.persistence.entity.ApplicationHistoryPo;
import com.lc.ibps.hanyang.persistence.entity.ApplicationPo;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * 应用历史表 服务实现
 */
@RestController
public class ApplicationHistoryProvider extends BaseProvider implements IApplicationHistoryService {

	@Override
	public APIResult<APIPageList<ApplicationHistoryPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(ApplicationHistoryPo.class, apiRequest));
	}

	@Override
	public APIResult<ApplicationHistoryPo> get(String id) {
		return new APIResult<>(dao.get(ApplicationHistoryPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(ApplicationHistoryPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<String> save(ApplicationHistoryPo applicationHistoryPo) {
		return new APIResult<>(dao.save(applicationHistoryPo));
	}

	@Override
	public APIResult<Void> fetch(String[] historyIds, String projectId, Boolean cover) {
		// All histories are loaded in one IN query; ids without a row are skipped.
		for (ApplicationHistoryPo history : dao.list(ApplicationHistoryPo.class, Map.of("id", List.of(historyIds)), null)) {
			ApplicationPo target = null;
			// cover must be non-null since it is unboxed. Without a project the history's own
			// application is overwritten; with one, the copy inside that project whose sourceId is
			// that application.
			if (cover) {
				target = projectId == null ? dao.get(ApplicationPo.class, history.getApplicationId())
						: dao.list(ApplicationPo.class, Map.of("sourceId", history.getApplicationId(), "projectId", projectId), null).stream()
								.findFirst().orElse(null);
			}
			// When not covering, or when nothing matched, a new row is built; its empty id makes
			// save insert it with a fresh UUID.
			if (target == null) {
				target = new ApplicationPo();
				target.setSourceId(history.getApplicationId());
				target.setProjectId(projectId);
			}
			// Only name and type come from the history; every other field of a covered target is
			// kept.
			target.setName(history.getName());
			target.setType(history.getType());
			dao.save(target);
		}
		return new APIResult<>();
	}
}
