package com.ralreno.crmpd.idmm;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the message middleware client's message: properties and a body.
 */
public class Message<T> {

	private final Map<PropertyOption, String> properties = new EnumMap<PropertyOption, String>(PropertyOption.class);
	private T body;

	public void setProperty(PropertyOption option, String value) {
		properties.put(option, value);
	}

	public String getProperty(PropertyOption option) {
		return properties.get(option);
	}

	public T getBody() {
		return body;
	}

	public void setBody(T body) {
		this.body = body;
	}
}
