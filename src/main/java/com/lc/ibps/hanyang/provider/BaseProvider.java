/*
 * Abstract base class whose subclasses share one Spring-autowired PoDao, reachable as the
 * protected field dao.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.hanyang.persistence.PoDao;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务实现的基类：持有通用持久化工具
 */
public abstract class BaseProvider {

	@Autowired
	protected PoDao dao;
}
