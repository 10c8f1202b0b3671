/*
 * Lets subclasses call a named service through LocalBeanFactory.invokeRefBean and get a typed
 * result.
 */
package com.ralreno.common;

/**
 * 跨实体调用服务的父类
 */
public class CrossEntity extends BusiEntity {

	/**
	 * 按服务名（..._接口名_方法名）调用容器中的实体bean
	 */
	protected <T> T callService(String serviceName, Object input, Class<T> clazz) {
		return LocalBeanFactory.invokeRefBean(serviceName, input, clazz);
	}
}
