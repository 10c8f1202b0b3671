/*
 * Base entity that holds a structured DAO for subclasses, which reach it through the protected
 * field or the getter. getBaseDao returns null until setBaseDao is called.
 */
package com.ralreno.common;

import com.ralreno.jcf.core.dao.IBaseDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalEntity extends BusiEntity {
	private static final Logger log = LoggerFactory
			.getLogger(LocalEntity.class);
	@SuppressWarnings("unused")
	private static final String EntityId = "0001";
	/**
	 * 结构型dao
	 */
	protected IBaseDao baseDao;

	/**
	 * 得到结构型dao
	 * 
	 * @return 结构型dao
	 */
	public IBaseDao getBaseDao() {
		return baseDao;
	}

	/**
	 * 设置结构型dao
	 * 
	 * @param baseDao
	 *            输入，结构型dao
	 */
	public void setBaseDao(IBaseDao baseDao) {
		this.baseDao = baseDao;
	}

}
