/*
 * Derives the property keys under which publisher and subscriber client ids are configured. It
 * joins a P or S prefix, the system code and the sub-identifier with underscores; for example,
 * systemCode A and subPublish B give P_A_B.
 */
package com.ralreno.common.inform;

/**
 * 封装消息通知路由的消息工具
 */
public class MsgInform
{

	public static String getPubClientId(String systemCode, String subPublish)
	{
		StringBuilder publishKey = new StringBuilder();

		return publishKey.append("P").append(DISTRIBUTOR).append(systemCode).append(DISTRIBUTOR).append(subPublish)
				.toString();

	}

	public static String getSubClientId(String systemCode, String subSubscribe)
	{
		StringBuilder subKey = new StringBuilder();

		return subKey.append("S").append(DISTRIBUTOR).append(systemCode).append(DISTRIBUTOR).append(subSubscribe)
				.toString();

	}

	/**
	 * 下划线分隔
	 */
	private static final String DISTRIBUTOR = "_";

}
