package com.lc.ibps.hanyang.persistence.emun;

/**
 * 应用类型
 */
public enum AppTypeEnum {

	/** 电脑端 */
	PC,
	/** 移动端 */
	MOBILE
}
