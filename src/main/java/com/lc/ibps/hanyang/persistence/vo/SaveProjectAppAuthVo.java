/*
 * Request body pairing one projectId with the application ids to bind to it.
 */
package com.lc.ibps.hanyang.persistence.vo;

import java.util.List;

import lombok.Data;

/**
 * 项目、应用绑定授权
 */
@Data
public class SaveProjectAppAuthVo {

	private String projectId;
	private List<String> applicationIds;
}
