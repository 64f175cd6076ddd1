/*
 * Serves applications over REST on top of PoDao, with role links read from hy_rel. Authorization,
 * publishing and role lookups all go through related, which returns the memberB ids of ROLE_APP or
 * APP_DEPEND relations for given memberA ids. Tree endpoints load every application as
 * IApplicationTreeVo sorted by sort and hand them to PoDao.tree. fetch copies applications into a
 * project, and isFetched and queryByProject read those copies back by sourceId and projectId.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.auth.SignInContext;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IApplicationService;
import com.lc.ibps.hanyang.persistence.PoDao;
import com.lc.ibps.hanyang.persistence.emun.AppTypeEnum;
import com.lc.ibps.hanyang.persistence.emun.RelationTypeEnum;
import com.lc.ibps.hanyang.persistence.entity.ApplicationPo;
import com.lc.ibps.hanyang.persistence.entity.HyRelPo;
import com.lc.ibps.hanyang.persistence.vo.IApplicationTreeVo;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

/**
 * 应用定义表 服务实现
 */
@RestController
public class ApplicationProvider extends BaseProvider implements IApplicationService {

	@Override
	public APIResult<APIPageList<ApplicationPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(ApplicationPo.class, apiRequest));
	}

	@Override
	public APIResult<ApplicationPo> get(String id) {
		return new APIResult<>(dao.get(ApplicationPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(ApplicationPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(ApplicationPo applicationPo) {
		dao.save(applicationPo);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> updateStatus(String[] ids, String status) {
		updateStatus(List.of(ids), status);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> updateAppSorts(List<ApplicationPo> applications) {
		// Each id must exist, since get returns null otherwise; only sort comes from the input,
		// and the rest of the stored row is saved back unchanged.
		for (ApplicationPo given : applications) {
			ApplicationPo application = dao.get(ApplicationPo.class, given.getId());
			application.setSort(given.getSort());
			dao.save(application);
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<List<IApplicationTreeVo>> queryTreeAll() {
		// Sorted before building so siblings stay in sort order inside the tree.
		return new APIResult<>(PoDao.tree(dao.list(IApplicationTreeVo.class, Map.of(), "sort")));
	}

	@Override
	public APIResult<List<ApplicationPo>> queryAll() {
		return new APIResult<>(dao.list(ApplicationPo.class, Map.of(), "sort"));
	}

	@Override
	public APIResult<List<IApplicationTreeVo>> queryTreeByAppAuthorization(String roleId) {
		List<String> authorized = related(List.of(roleId), RelationTypeEnum.ROLE_APP);
		List<IApplicationTreeVo> applications = dao.list(IApplicationTreeVo.class, Map.of(), "sort");
		// checked is true only for applications linked to roleId by ROLE_APP; every application is
		// returned either way.
		applications.forEach(application -> application.setChecked(authorized.contains(application.getId())));
		return new APIResult<>(PoDao.tree(applications));
	}

	@Override
	public APIResult<List<ApplicationPo>> findMyApplicationList(String[] folderIds) {
		// Limited to applications linked by ROLE_APP to the signed-in user's roles; with no such
		// links the id list is empty and matches nothing.
		Map<String, Object> filter = new HashMap<>(Map.of("id", related(SignInContext.roleIds(), RelationTypeEnum.ROLE_APP)));
		// A null folderIds means no folder limit, while an empty array matches nothing.
		if (folderIds != null) {
			filter.put("folderId", List.of(folderIds));
		}
		return new APIResult<>(dao.list(ApplicationPo.class, filter, "sort"));
	}

	@Override
	public APIResult<Void> publish(String roleId) {
		// Every application linked to roleId gets the status published.
		updateStatus(related(List.of(roleId), RelationTypeEnum.ROLE_APP), "published");
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> fetch(String[] appIds, String projectId) {
		for (ApplicationPo application : dao.list(ApplicationPo.class, Map.of("id", List.of(appIds)), null)) {
			// The copy keeps the original id in sourceId; clearing id makes save insert a fresh
			// row with a new UUID and leaves the original untouched. Other fields, parentId
			// included, are copied as they are.
			application.setSourceId(application.getId());
			application.setId(null);
			application.setProjectId(projectId);
			dao.save(application);
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<APIPageList<ApplicationPo>> queryByProject(APIRequest apiRequest) {
		// Without a projectId parameter the page is limited to rows whose project_id is null.
		apiRequest.getParameters().putIfAbsent("projectId", null);
		return query(apiRequest);
	}

	@Override
	public APIResult<Boolean> isFetched(String appId, String projectId) {
		// True when any copy of appId exists in projectId; both must be non-null because Map.of
		// rejects null values.
		return new APIResult<>(!dao.list(ApplicationPo.class, Map.of("sourceId", appId, "projectId", projectId), null).isEmpty());
	}

	@Override
	public APIResult<List<AppTypeEnum>> findAppType() {
		return new APIResult<>(List.of(AppTypeEnum.values()));
	}

	@Override
	public APIResult<List<ApplicationPo>> findByRole(String roleId, Boolean withRel) {
		List<String> ids = related(List.of(roleId), RelationTypeEnum.ROLE_APP);
		if (withRel) {
			// Adds one level of APP_DEPEND targets; dependencies of dependencies are not followed.
			// withRel must be non-null since it is unboxed.
			ids.addAll(related(ids, RelationTypeEnum.APP_DEPEND));
		}
		return new APIResult<>(dao.list(ApplicationPo.class, Map.of("id", ids), "sort"));
	}

	private void updateStatus(List<String> ids, String status) {
		// Each row is loaded and saved whole, so only status changes.
		for (ApplicationPo application : dao.list(ApplicationPo.class, Map.of("id", ids), null)) {
			application.setStatus(status);
			dao.save(application);
		}
	}

	/**
	 * 关系中 memberA 为 members 之一的 memberB
	 */
	private List<String> related(Collection<String> members, RelationTypeEnum type) {
		// An empty members collection gives 1 = 0, so the result is empty.
		return dao.list(HyRelPo.class, Map.of("memberA", members, "relationshipType", type.name()), null).stream()
				.map(HyRelPo::getMemberB).collect(Collectors.toList());
	}
}
