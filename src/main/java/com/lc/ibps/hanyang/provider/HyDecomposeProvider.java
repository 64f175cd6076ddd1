/*
 * Serves hy_decompose rows over REST through PoDao, storing single rows, flat batches and imported
 * trees.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyDecomposeService;
import com.lc.ibps.hanyang.persistence.entity.HyDecomposePo;
import com.lc.ibps.hanyang.persistence.vo.HyDecomposeTreeVo;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * 功能拆解表 服务实现
 */
@RestController
public class HyDecomposeProvider extends BaseProvider implements IHyDecomposeService {

	@Override
	public APIResult<APIPageList<HyDecomposePo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(HyDecomposePo.class, apiRequest));
	}

	@Override
	public APIResult<HyDecomposePo> get(String id) {
		return new APIResult<>(dao.get(HyDecomposePo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyDecomposePo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyDecomposePo hyDecomposePo) {
		dao.save(hyDecomposePo);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> saveBatch(List<HyDecomposePo> hyDecomposePos) {
		// Each element is saved on its own: an empty id is inserted with a new UUID, a known id is
		// updated.
		hyDecomposePos.forEach(dao::save);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> ebsImport(List<HyDecomposeTreeVo> list) {
		// Each root keeps its own parentId, so it can hang under an existing node; its descendants
		// are saved depth first under their parents' given or generated ids, and no extra values
		// are applied.
		list.forEach(root -> dao.saveTree(root, root.getParentId(), Map.of()));
		return new APIResult<>();
	}
}
