package com.lc.ibps.hanyang.persistence.emun;

/**
 * 关系类型（hy_rel.relationship_type），memberA 在前，memberB 在后
 */
public enum RelationTypeEnum {

	/** 角色 -> 应用 */
	ROLE_APP,
	/** 项目 -> 应用 */
	PROJECT_APP,
	/** 门户 -> 角色 */
	PORTAL_ROLE,
	/** 应用 -> 所依赖的应用 */
	APP_DEPEND
}
