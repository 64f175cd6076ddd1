package com.lc.ibps.cloud.auth;

import java.util.List;

import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 登录上下文（stubs/：登录网关的替身）：当前用户的角色id取自请求头 X-Authorization-role-ids（逗号分隔）
 */
public final class SignInContext {

	private SignInContext() {
	}

	public static List<String> roleIds() {
		String header = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest()
				.getHeader("X-Authorization-role-ids");
		return List.of(StringUtils.commaDelimitedListToStringArray(header));
	}
}
