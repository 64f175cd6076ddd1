/*
 * Row of portal_info; the isDefault field maps to the is_default column.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 门户信息表
 */
@Data
public class PortalInfoPo {

	private String id;
	private String name;
	private String content;
	private Boolean isDefault;
	private Integer sort;
}
