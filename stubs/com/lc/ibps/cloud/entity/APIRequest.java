package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 查询请求（stubs/：外部平台类的简易替代；parameters 为 Po 字段名到值的条件）
 */
@Data
public class APIRequest {

	private Map<String, Object> parameters = new HashMap<>();
	private int pageNo = 1;
	private int limit = 10;
}
