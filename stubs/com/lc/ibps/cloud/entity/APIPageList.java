package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果（stubs/：外部平台类的简易替代）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class APIPageList<T> {

	private List<T> dataResult;
	private int pageNo;
	private int limit;
	private long totalCount;
}
