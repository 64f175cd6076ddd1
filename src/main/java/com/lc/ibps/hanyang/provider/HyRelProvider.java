/*
 * Serves hy_rel relation rows over REST through PoDao. Beyond plain CRUD it finds relations from
 * either side, deletes them by member lists, replaces one member's relations of a type, and turns
 * a node's relations into child nodes for a project tree.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.hanyang.api.IHyRelService;
import com.lc.ibps.hanyang.persistence.entity.HyRelPo;
import com.lc.ibps.hanyang.persistence.vo.ProjectTreeExtraChildVo;
import com.lc.ibps.hanyang.persistence.vo.SaveRelationshipsRelVo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.web.bind.annotation.RestController;

/**
 * 关系表 服务实现
 */
@RestController
public class HyRelProvider extends BaseProvider implements IHyRelService {

	@Override
	public APIResult<APIPageList<HyRelPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(HyRelPo.class, apiRequest));
	}

	@Override
	public APIResult<HyRelPo> get(String id) {
		return new APIResult<>(dao.get(HyRelPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(HyRelPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(HyRelPo hyRelPo) {
		dao.save(hyRelPo);
		return new APIResult<>();
	}

	@Override
	public APIResult<List<HyRelPo>> findInRelationship(String relationship, String relationshipType) {
		// Two queries run, first with relationship as memberA and then as memberB; distinct uses
		// the equals generated over all fields, so a row matching both sides appears once.
		return new APIResult<>(Stream.of("memberA", "memberB")
				.flatMap(member -> dao.list(HyRelPo.class, Map.of(member, relationship, "relationshipType", relationshipType), null).stream())
				.distinct().collect(Collectors.toList()));
	}

	@Override
	public APIResult<Void> removeByMember(String[] idsA, String[] idsB) {
		// Deletes rows whose memberA is in idsA and whose memberB is in idsB; an empty array on
		// either side deletes nothing.
		dao.removeBy(HyRelPo.class, Map.of("memberA", List.of(idsA), "memberB", List.of(idsB)));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> saveBatch(List<HyRelPo> hyRelPos) {
		hyRelPos.forEach(dao::save);
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> saveRelationshipsRel(SaveRelationshipsRelVo vo) {
		// Clears every relation of memberA with this type, whatever its memberBType, before
		// inserting the new set; an empty memberBs only clears.
		dao.removeBy(HyRelPo.class, Map.of("memberA", vo.getMemberA(), "relationshipType", vo.getRelationshipType()));
		for (String memberB : vo.getMemberBs()) {
			// The null id makes save insert each row with a fresh UUID.
			dao.save(new HyRelPo(null, vo.getMemberA(), vo.getMemberAType(), memberB, vo.getMemberBType(), vo.getRelationshipType()));
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<List<ProjectTreeExtraChildVo>> queryExtraChildren(String nodeId, String[] relTypes) {
		// An empty relTypes array matches nothing; each relation becomes a child whose id is
		// memberB and whose parentId is nodeId.
		return new APIResult<>(dao.list(HyRelPo.class, Map.of("memberA", nodeId, "relationshipType", List.of(relTypes)), null).stream()
				.map(rel -> new ProjectTreeExtraChildVo(rel.getMemberB(), nodeId, rel.getMemberBType(), rel.getRelationshipType()))
				.collect(Collectors.toList()));
	}
}
