/*
 * Row of application_history: a saved name and type of an application.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 应用历史表
 */
@Data
public class ApplicationHistoryPo {

	private String id;
	private String applicationId;
	private String name;
	private String type;
}
