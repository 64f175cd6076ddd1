/*
 * Row of login_record; loginTime is kept as a string rather than a date type.
 */
package com.lc.ibps.hanyang.persistence.entity;

import lombok.Data;

/**
 * 登录记录表
 */
@Data
public class LoginRecordPo {

	private String id;
	private String userName;
	private String loginIp;
	private String customTag;
	private String loginTime;
}
