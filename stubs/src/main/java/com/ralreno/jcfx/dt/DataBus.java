package com.ralreno.jcfx.dt;

/**
 * Stand-in for the service framework's request context: the current request's MBean, one per
 * thread. The host that receives a request sets it with setMBean.
 */
public class DataBus {

	private static final ThreadLocal<MBean> CURRENT = new ThreadLocal<MBean>();

	public static MBean getMBean() {
		return CURRENT.get();
	}

	public static void setMBean(MBean mBean) {
		CURRENT.set(mBean);
	}
}
