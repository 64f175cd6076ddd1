/*
 * Exposes plain paged query, get, remove and save for project structure rows, each passed to the
 * dao and wrapped in an APIResult.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IProjectStructureService;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

/**
 * 项目结构表 服务实现
 */
@RestController
public class ProjectStructureProvider extends BaseProvider implements IProjectStructureService {

	@Override
	public APIResult<APIPageList<ProjectStructurePo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(ProjectStructurePo.class, apiRequest));
	}

	@Override
	public APIResult<ProjectStructurePo> get(String id) {
		return new APIResult<>(dao.get(ProjectStructurePo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		// Only the listed rows go; ProjectProvider also removes and replaces these rows by
		// projectId when a project is saved or removed.
		dao.remove(ProjectStructurePo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(ProjectStructurePo po) {
		dao.save(po);
		return new APIResult<>();
	}
}
