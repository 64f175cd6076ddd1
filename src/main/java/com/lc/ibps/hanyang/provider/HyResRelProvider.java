/*
 * Serves the hy_res_rel menu tree over REST, scoped by applicationId and folderId. Trees are
 * written with PoDao.saveTree, read back with PoDao.tree, and deleted together with their
 * descendants through removeWithChild.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyResRelService;
import com.lc.ibps.hanyang.persistence.PoDao;
import com.lc.ibps.hanyang.persistence.entity.HyResRelPo;
import com.lc.ibps.hanyang.persistence.vo.HyResRelTreeVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * 资源菜单关系表 服务实现
 */
@RestController
public class HyResRelProvider extends BaseProvider implements IHyResRelService {

	@Override
	public APIResult<APIPageList<HyResRelPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(HyResRelPo.class, apiRequest));
	}

	@Override
	public APIResult<HyResRelPo> get(String id) {
		return new APIResult<>(dao.get(HyResRelPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyResRelPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyResRelPo hyResRelPo) {
		dao.save(hyResRelPo);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> saveTree(String applicationId, String folderId, HyResRelTreeVo hyResRelTreeVo) {
		// Every node of the tree gets the given applicationId and folderId; the root keeps the
		// parentId it came with.
		dao.saveTree(hyResRelTreeVo, hyResRelTreeVo.getParentId(), Map.of("applicationId", applicationId, "folderId", folderId));
		return new APIResult<>();
	}

	@Override
	public APIResult<List<HyResRelTreeVo>> findTreeData(String applicationId, String folderId, String[] ids) {
		// applicationId and folderId must be non-null, since Map.of rejects null values.
		Map<String, Object> filter = new HashMap<>(Map.of("applicationId", applicationId, "folderId", folderId));
		// With ids given, nodes whose parent is filtered out become roots of the returned tree.
		if (ids != null) {
			filter.put("id", List.of(ids));
		}
		return new APIResult<>(PoDao.tree(dao.list(HyResRelTreeVo.class, filter, "sort")));
	}

	@Override
	public APIResult<List<HyResRelPo>> getMenuData(String applicationId, String folderId) {
		// Flat list in sort order, without the nesting that findTreeData builds.
		return new APIResult<>(dao.list(HyResRelPo.class, Map.of("applicationId", applicationId, "folderId", folderId), "sort"));
	}

	@Override
	public APIResult<Void> removeWithChild(String[] ids) {
		// With an empty filter, descendants are found by parentId alone, in any application or
		// folder.
		dao.removeWithChild(HyResRelPo.class, List.of(ids), Map.of());
		return new APIResult<>();
	}
}
