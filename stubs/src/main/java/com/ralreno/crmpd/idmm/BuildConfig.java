package com.ralreno.crmpd.idmm;

/**
 * Stand-in for the message middleware client's consumer settings.
 */
public class BuildConfig {

	private String brokerURL;
	private String destination;
	private String clientID;

	public String getBrokerURL() {
		return brokerURL;
	}

	public void setBrokerURL(String brokerURL) {
		this.brokerURL = brokerURL;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
}
