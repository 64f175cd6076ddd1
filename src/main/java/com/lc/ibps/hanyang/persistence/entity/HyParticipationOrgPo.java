/*
 * Row of hy_participation_org; belongTo and belongToType are set by the provider's save.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 项目参与组织表
 */
@Data
public class HyParticipationOrgPo {

	private String id;
	private String name;
	private String belongTo;
	private String belongToType;
}
