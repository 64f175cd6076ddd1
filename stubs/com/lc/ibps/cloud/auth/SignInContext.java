package com.lc.ibps.cloud.auth;

import java.util.List;

import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 登录上下文（stubs/：登录网关的替身，不重建登录服务）。
 * 当前用户的角色id取自请求头 X-Authorization-role-ids（逗号分隔），没有该头时为空。
 */
public final class SignInContext {

	private SignInContext() {
	}

	public static List<String> roleIds() {
		String header = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest()
				.getHeader("X-Authorization-role-ids");
		return List.of(StringUtils.commaDelimitedListToStringArray(StringUtils.trimAllWhitespace(header)));
	}
}
