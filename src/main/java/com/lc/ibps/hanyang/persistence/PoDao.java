/*
 * Maps each entity class to one table and builds its SQL at runtime: table and column names are
 * the class and field names in snake case, and every value is bound as a named parameter through
 * NamedParameterJdbcTemplate. A filter map becomes a WHERE clause in where, which query, list,
 * removeBy and removeWithChild share. save picks UPDATE or INSERT by looking the id up first,
 * saveTree and removeWithChild follow parentId links, and the static tree rebuilds those links in
 * memory through a children property. A type whose simple name does not end in Po resolves to its
 * nearest such superclass, so subclass-only fields are neither filtered on nor written.
 */
package com.lc.ibps.hanyang.persistence;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 通用持久化：每个Po一张表，列为其字段的蛇形命名，值一律绑定为参数；type 可为继承Po的Vo
 */
@Component
public class PoDao {

	private final NamedParameterJdbcTemplate jdbc;

	public PoDao(NamedParameterJdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	public <T> APIPageList<T> query(Class<T> type, APIRequest request) {
		return query(type, request, "", Map.of());
	}

	/**
	 * 分页查询：与 parameters 中每个Po字段相等（其余键忽略），再加以 AND 开头的 extraWhere
	 */
	public <T> APIPageList<T> query(Class<T> type, APIRequest request, String extraWhere, Map<String, ?> extraArgs) {
		// Copied so that removing keys leaves the request's map alone; a null value kept here
		// becomes an IS NULL test.
		Map<String, Object> filter = new HashMap<>(request.getParameters());
		// Only keys naming a field of the Po class, such as projectId on ApplicationPo, reach the
		// SQL.
		filter.keySet().retainAll(fields(type));
		MapSqlParameterSource args = new MapSqlParameterSource(extraArgs);
		// Shared by the count and the page query so both use the same filter; extraWhere follows
		// the generated terms directly.
		String from = " FROM " + table(type) + where(filter, args) + extraWhere;
		Long total = jdbc.queryForObject("SELECT COUNT(*)" + from, args, Long.class);
		// Computed in long: pageNo 3 with limit 20 gives (3 - 1) * 20 = 40, so rows 41 to 60 come
		// back.
		args.addValue("limit", request.getLimit()).addValue("offset", (request.getPageNo() - 1L) * request.getLimit());
		List<T> rows = jdbc.query("SELECT *" + from + " LIMIT :limit OFFSET :offset", args, BeanPropertyRowMapper.newInstance(type));
		return new APIPageList<>(rows, request.getPageNo(), request.getLimit(), total);
	}

	/**
	 * 按字段值查询：值为集合时取其一，为 null 时取空值
	 */
	public <T> List<T> list(Class<T> type, Map<String, ?> filter, String orderBy) {
		MapSqlParameterSource args = new MapSqlParameterSource();
		// orderBy is converted like any column, so parentId becomes parent_id; null means no ORDER
		// BY.
		String sql = "SELECT * FROM " + table(type) + where(filter, args) + (orderBy == null ? "" : " ORDER BY " + column(orderBy));
		return jdbc.query(sql, args, BeanPropertyRowMapper.newInstance(type));
	}

	public <T> T get(Class<T> type, String id) {
		// id must be non-null because Map.of rejects null values; only the first matching row is
		// returned.
		return list(type, Map.of("id", id), null).stream().findFirst().orElse(null);
	}

	/**
	 * id 为空（生成新id）或不存在时插入，否则更新；返回 id
	 */
	public String save(Object po) {
		BeanWrapper bean = new BeanWrapperImpl(po);
		String id = (String) bean.getPropertyValue("id");
		List<String> fields = fields(po.getClass());
		String sql;
		// UPDATE is chosen only for a non-empty id that already has a row; a given id without a
		// row is inserted as is. Only the Po class's own fields are written, for example UPDATE
		// application SET id = :id, parent_id = :parentId, ... WHERE id = :id.
		if (StringUtils.hasLength(id) && get(po.getClass(), id) != null) {
			sql = "UPDATE " + table(po.getClass()) + " SET "
					+ fields.stream().map(f -> column(f) + " = :" + f).collect(Collectors.joining(", ")) + " WHERE id = :id";
		} else {
			if (!StringUtils.hasLength(id)) {
				// The new UUID is written into the caller's object before binding, so the INSERT
				// and the returned value use it.
				bean.setPropertyValue("id", id = UUID.randomUUID().toString());
			}
			// Columns and placeholders come from the same field list in the same order, so each
			// column pairs with its own property.
			sql = "INSERT INTO " + table(po.getClass()) + " (" + fields.stream().map(PoDao::column).collect(Collectors.joining(", "))
					+ ") VALUES (" + fields.stream().map(f -> ":" + f).collect(Collectors.joining(", ")) + ")";
		}
		jdbc.update(sql, new BeanPropertySqlParameterSource(po));
		return id;
	}

	/**
	 * 保存节点及其全部子孙，各设 values 中的属性，子节点的 parentId 为父节点 id
	 */
	public void saveTree(Object node, String parentId, Map<String, ?> values) {
		BeanWrapper bean = new BeanWrapperImpl(node);
		// Each entry of values is set on every node, for example the same applicationId and
		// folderId throughout the tree.
		bean.setPropertyValues(values);
		bean.setPropertyValue("parentId", parentId);
		// The parent is saved first so its id, generated if empty, exists before the children are
		// saved under it.
		String id = save(node);
		// children must be a non-null List property; the tree Vo classes start it empty, which
		// ends the recursion at leaves.
		for (Object child : (List<?>) bean.getPropertyValue("children")) {
			saveTree(child, id, values);
		}
	}

	public void remove(Class<?> type, Collection<String> ids) {
		// An empty ids collection becomes 1 = 0, so nothing is deleted.
		removeBy(type, Map.of("id", ids));
	}

	public void removeBy(Class<?> type, Map<String, ?> filter) {
		MapSqlParameterSource args = new MapSqlParameterSource();
		// An empty filter leaves only 1 = 1, which deletes every row of the table.
		jdbc.update("DELETE FROM " + table(type) + where(filter, args), args);
	}

	/**
	 * 删除满足 filter 的 ids 及其（经 parentId）全部子孙
	 */
	public void removeWithChild(Class<?> type, Collection<String> ids, Map<String, ?> filter) {
		Set<String> all = new HashSet<>();
		Map<String, Object> next = new HashMap<>(filter);
		// The first round selects the given ids themselves, still limited by filter; any id entry
		// in filter is replaced.
		next.put("id", ids);
		while (true) {
			MapSqlParameterSource args = new MapSqlParameterSource();
			List<String> found = jdbc.queryForList("SELECT id FROM " + table(type) + where(next, args), args, String.class);
			// Stops once a round adds no new id. Example: ids [A], A has children B and C, B has
			// child D: rounds find [A], [B, C], [D], then [] and stop, so A, B, C and D are
			// deleted.
			if (!all.addAll(found)) {
				break;
			}
			// Later rounds select rows whose parentId is among the last round's ids, with filter
			// applied at every level.
			next.remove("id");
			next.put("parentId", found);
		}
		remove(type, all);
	}

	/**
	 * 按 parentId 组装树，父节点不在其中的为根节点
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> tree(List<T> nodes) {
		Map<Object, T> byId = new HashMap<>();
		// All nodes are indexed first so a child can find a parent listed after it.
		nodes.forEach(node -> byId.put(new BeanWrapperImpl(node).getPropertyValue("id"), node));
		List<T> roots = new ArrayList<>();
		for (T node : nodes) {
			// A null parentId, or one naming a node outside the list, finds no parent and makes
			// the node a root.
			T parent = byId.get(new BeanWrapperImpl(node).getPropertyValue("parentId"));
			(parent == null ? roots : (List<T>) new BeanWrapperImpl(parent).getPropertyValue("children")).add(node);
		}
		// Roots and each children list keep input order, so input sorted by sort gives sorted
		// siblings; the input nodes' own children lists are filled.
		return roots;
	}

	private static String where(Map<String, ?> filter, MapSqlParameterSource args) {
		// 1 = 1 keeps the clause valid for an empty filter and lets every term join with AND.
		List<String> terms = new ArrayList<>(List.of("1 = 1"));
		// Each key must name a Po field, since it becomes both the column and the parameter name.
		filter.forEach((field, value) -> {
			if (value == null) {
				terms.add(column(field) + " IS NULL");
			} else if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
				// An empty collection matches nothing and avoids an empty IN list.
				terms.add("1 = 0");
			} else {
				// NamedParameterJdbcTemplate expands a collection into one placeholder per
				// element; memberA [r1, r2] with relationshipType ROLE_APP gives member_a IN
				// (:memberA) and relationship_type = :relationshipType.
				terms.add(column(field) + (value instanceof Collection ? " IN (:" + field + ")" : " = :" + field));
				args.addValue(field, value);
			}
		});
		return " WHERE " + String.join(" AND ", terms);
	}

	private static Class<?> poClass(Class<?> type) {
		// IApplicationTreeVo resolves to ApplicationPo; the type or one of its superclasses must
		// end in Po.
		return type.getSimpleName().endsWith("Po") ? type : poClass(type.getSuperclass());
	}

	private static List<String> fields(Class<?> type) {
		// Only fields declared on the Po class itself, so Vo fields such as checked or children
		// are left out.
		return Stream.of(poClass(type).getDeclaredFields()).map(Field::getName).collect(Collectors.toList());
	}

	private static String table(Class<?> type) {
		String name = poClass(type).getSimpleName();
		// Drops the Po suffix and the underscore added before the first capital: HyResRelPo gives
		// HyResRel, then _hy_res_rel, then hy_res_rel.
		return column(name.substring(0, name.length() - 2)).substring(1);
	}

	private static String column(String field) {
		// Each capital gets an underscore before it, then everything is lowercased: memberAType
		// becomes member_a_type.
		return field.replaceAll("([A-Z])", "_$1").toLowerCase();
	}
}
