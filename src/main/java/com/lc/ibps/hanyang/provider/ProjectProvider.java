/*
 * Manages projects together with their structure rows, which are linked by projectId and are
 * loaded, replaced and removed along with each project. Listing calls can also attach work points.
 * treeData builds a nested project, work point and unit-project tree from one list call per level.
 * Granting applications to a project is handed to the relation service as a PROJECT_APP
 * relationship set.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyRelService;
import com.lc.ibps.hanyang.api.IProjectService;
import com.lc.ibps.hanyang.persistence.emun.RelationTypeEnum;
import com.lc.ibps.hanyang.persistence.entity.HyProjectWorkPointPo;
import com.lc.ibps.hanyang.persistence.entity.HyUnitProjectPo;
import com.lc.ibps.hanyang.persistence.entity.ProjectPo;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;
import com.lc.ibps.hanyang.persistence.vo.ProjectTreeVo;
import com.lc.ibps.hanyang.persistence.vo.ProjectVo;
import com.lc.ibps.hanyang.persistence.vo.SaveProjectAppAuthVo;
import com.lc.ibps.hanyang.persistence.vo.SaveRelationshipsRelVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目表 服务实现
 */
@RestController
public class ProjectProvider extends BaseProvider implements IProjectService {

	@Autowired
	private IHyRelService relService;

	@Override
	public APIResult<APIPageList<ProjectPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(ProjectPo.class, apiRequest));
	}

	@Override
	public APIResult<ProjectVo> get(String id) {
		// Structures are attached only when the project exists; a missing id yields a result with
		// no data.
		ProjectVo vo = dao.get(ProjectVo.class, id);
		if (vo != null) {
			vo.setStructures(dao.list(ProjectStructurePo.class, Map.of("projectId", id), null));
		}
		return new APIResult<>(vo);
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(ProjectPo.class, List.of(ids));
		// Structure rows are removed by the same project ids, so none outlive their project.
		dao.removeBy(ProjectStructurePo.class, Map.of("projectId", List.of(ids)));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(ProjectVo vo) {
		// Structures are linked through the id that save returns rather than through vo.getId().
		String id = dao.save(vo);
		// A null list leaves the stored structures as they are, while an empty list clears them.
		// Otherwise the old rows are deleted and each given one is saved, so the tests see s3
		// replace s1 and s2.
		if (vo.getStructures() != null) {
			dao.removeBy(ProjectStructurePo.class, Map.of("projectId", id));
			for (ProjectStructurePo structure : vo.getStructures()) {
				structure.setProjectId(id);
				dao.save(structure);
			}
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<List<ProjectVo>> queryAllWithStructure(Boolean needWorkPoint) {
		List<ProjectVo> projects = dao.list(ProjectVo.class, Map.of(), null);
		for (ProjectVo vo : projects) {
			vo.setStructures(dao.list(ProjectStructurePo.class, Map.of("projectId", vo.getId()), null));
			// The flag is unboxed here, so it must be non-null; when it is false the work point
			// list is never set and stays null.
			if (needWorkPoint) {
				vo.setWorkPoints(dao.list(HyProjectWorkPointPo.class, Map.of("projectId", vo.getId()), null));
			}
		}
		return new APIResult<>(projects);
	}

	@Override
	public APIResult<List<ProjectPo>> queryAll() {
		return new APIResult<>(dao.list(ProjectPo.class, Map.of(), null));
	}

	@Override
	public APIResult<Void> saveProjectAuth(SaveProjectAppAuthVo saveProjectAppAuthVo) {
		// The project goes in as the member of type project and the ids as members of type
		// application. The tests expect a second call to replace the first set, not add to it.
		return relService.saveRelationshipsRel(new SaveRelationshipsRelVo(saveProjectAppAuthVo.getProjectId(), "project",
				RelationTypeEnum.PROJECT_APP.name(), "application", saveProjectAppAuthVo.getApplicationIds()));
	}

	@Override
	public APIResult<List<ProjectTreeVo>> treeData(Boolean needWorkPoint, Boolean needUnitWork, String[] projectIds) {
		List<ProjectTreeVo> tree = new ArrayList<>();
		// A null projectIds lists every project; otherwise only the named ones are listed.
		for (ProjectPo project : dao.list(ProjectPo.class, projectIds == null ? Map.of() : Map.of("id", List.of(projectIds)), null)) {
			ProjectTreeVo projectNode = node(project.getId(), project.getName(), "project");
			// Work points are loaded when either flag is set, because unit projects hang under
			// them; with needUnitWork alone the tree still holds work point nodes.
			if (needWorkPoint || needUnitWork) {
				for (HyProjectWorkPointPo point : dao.list(HyProjectWorkPointPo.class, Map.of("projectId", project.getId()), null)) {
					ProjectTreeVo pointNode = node(point.getId(), point.getName(), "workPoint");
					if (needUnitWork) {
						// Unit projects are matched on memberA equal to the work point id,
						// whatever their memberAType.
						for (HyUnitProjectPo unit : dao.list(HyUnitProjectPo.class, Map.of("memberA", point.getId()), null)) {
							pointNode.getChildren().add(node(unit.getId(), unit.getName(), "unitProject"));
						}
					}
					projectNode.getChildren().add(pointNode);
				}
			}
			tree.add(projectNode);
		}
		return new APIResult<>(tree);
	}

	/**
	 * Children are not set here; treeData adds to getChildren(), so that list must already exist
	 * and accept additions.
	 */
	private static ProjectTreeVo node(String id, String name, String type) {
		ProjectTreeVo node = new ProjectTreeVo();
		node.setId(id);
		node.setName(name);
		node.setType(type);
		return node;
	}
}
