package com.lc.ibps.cloud.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回结果（stubs/：外部平台类的简易替代，state 为 200 表示成功）
 */
@Data
@NoArgsConstructor
public class APIResult<T> {

	private int state = 200;
	private String message = "OK";
	private T data;

	public APIResult(T data) {
		this.data = data;
	}
}
