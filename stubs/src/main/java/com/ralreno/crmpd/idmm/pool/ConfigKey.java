package com.ralreno.crmpd.idmm.pool;

import java.util.Objects;

/**
 * Stand-in for the message middleware client's pool key: broker, client id and topic. Equal keys
 * share one pool of producers.
 */
public class ConfigKey {

	private final String brokerUrl;
	private final String clientId;
	private final String topic;

	private ConfigKey(String brokerUrl, String clientId, String topic) {
		this.brokerUrl = brokerUrl;
		this.clientId = clientId;
		this.topic = topic;
	}

	public static ConfigKey create(String brokerUrl, String clientId, String topic) {
		return new ConfigKey(brokerUrl, clientId, topic);
	}

	public String getBrokerUrl() {
		return brokerUrl;
	}

	public String getClientId() {
		return clientId;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ConfigKey)) {
			return false;
		}
		ConfigKey other = (ConfigKey) o;
		return Objects.equals(brokerUrl, other.brokerUrl) && Objects.equals(clientId, other.clientId)
				&& Objects.equals(topic, other.topic);
	}

	@Override
	public int hashCode() {
		return Objects.hash(brokerUrl, clientId, topic);
	}
}
