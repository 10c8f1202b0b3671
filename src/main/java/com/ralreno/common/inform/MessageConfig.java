/*
 * Builds message-queue settings for one client from a system code, a sub-identifier and a topic.
 * getPubConfig turns the pair into a P_ client key via MsgInform, resolves that key's client id
 * and the shared BROKER_URL through SPSConfig, and wraps them in a ConfigKey that ProducerClient
 * uses to borrow pooled producers. getSubConfig does the same with an S_ key but fills a
 * BuildConfig instead. Both throw a BusiException when the client id is empty or missing.
 */
package com.ralreno.common.inform;

import com.ralreno.common.AppErrorCode;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.crmpd.idmm.BuildConfig;
import com.ralreno.crmpd.idmm.pool.ConfigKey;
import com.ralreno.jcf.core.exception.BusiException;

/**
 * 发送消息的配置
 * 消息队列组包的消息工具
 */
public class MessageConfig {

    /**
     * Set by getPubConfig; ProducerClient uses it both to borrow and to return a pooled producer.
     */
    ConfigKey configKey;
    BuildConfig buildConfig;
    String topic;

    /**
     * Only the client id is checked; an empty BROKER_URL is passed to ConfigKey.create unchanged.
     */
    public static MessageConfig getPubConfig(String systemCode, String subPublish, String topic) {
        String clientKey = MsgInform.getPubClientId(systemCode, subPublish);
        String brokerUrl = SPSConfig.getPropByMap("BROKER_URL");
        String clientId = SPSConfig.getPropByMap(clientKey);
        if (StringUtils.isEmptyOrNull(clientId)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "11003"), clientKey + "在配置文件message.properties中无对应的配置，请检查配置或者入参！");
        }
        ConfigKey config = ConfigKey.create(brokerUrl, clientId, topic);

        MessageConfig messageConfig = new MessageConfig();
        messageConfig.setConfigKey(config);
        messageConfig.setTopic(topic);
        return messageConfig;
    }

    /**
     * Leaves configKey and topic null, so the result carries its topic only as the BuildConfig
     * destination.
     */
    public static MessageConfig getSubConfig(String systemCode, String subSubscribe, String topic) {
        String clientKey = MsgInform.getSubClientId(systemCode, subSubscribe);
        String clientId = SPSConfig.getPropByMap(clientKey);
        if (StringUtils.isEmptyOrNull(clientId)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "11003"), clientKey + "在配置文件message.properties中无对应的配置，请检查配置或者入参！");
        }
        String brokerUrl = SPSConfig.getPropByMap("BROKER_URL");
        BuildConfig config = new BuildConfig();
        config.setBrokerURL(brokerUrl);
        config.setDestination(topic);
        config.setClientID(clientId);
        MessageConfig messageConfig = new MessageConfig();
        messageConfig.setBuildConfig(config);
        return messageConfig;
    }


    public ConfigKey getConfigKey() {
        return configKey;
    }

    public void setConfigKey(ConfigKey configKey) {
        this.configKey = configKey;
    }

    public BuildConfig getBuildConfig() {
        return buildConfig;
    }

    public void setBuildConfig(BuildConfig buildConfig) {
        this.buildConfig = buildConfig;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }


}
