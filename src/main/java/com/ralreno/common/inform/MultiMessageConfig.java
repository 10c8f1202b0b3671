/*
 * Builds a pooled-producer ConfigKey directly. The P_ client key from MsgInform is resolved
 * through SPSConfig, together with BROKER_URL.
 */
package com.ralreno.common.inform;

import com.ralreno.crmpd.idmm.pool.ConfigKey;

/**
 * 带微服务组配置key的解析
 */
public class MultiMessageConfig
{

	/**
	 * 创建消息队列中间件的配置
	 * 
	 * @param systemCode
	 *            系统编码
	 * @param subPublish
	 *            发布方标识
	 * @param topic
	 *            消息主题
	 * @return
	 */
	public static ConfigKey getPubConfig(String systemCode, String subPublish, String topic)
	{
		String producerCode = MsgInform.getPubClientId(systemCode, subPublish);
		return new MultiMessageConfig().build(producerCode, topic);
	}

	private ConfigKey build(String client, String topic)
	{

		String brokerUrl = SPSConfig.getPropByMap("BROKER_URL");
		// The looked-up client id is passed on exactly as returned, with no emptiness check,
		// unlike MessageConfig.getPubConfig.
		return ConfigKey.create(brokerUrl, SPSConfig.getPropByMap(client), topic);
	}
}
