package com.ralreno.jcfx.dt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the service framework's message bean: a header map and a body map, written out as
 * JSON.
 */
public class MBean {

	private Map<String, Object> header = new HashMap<String, Object>();
	private final Map<String, Object> body = new LinkedHashMap<String, Object>();

	public Map<String, Object> getHeader() {
		return header;
	}

	public void setHeader(Map header) {
		this.header = header;
	}

	public void setBody(String key, Object value) {
		body.put(key, value);
	}

	public void setBody(Map values) {
		body.putAll(values);
	}

	public Object getBodyObject(String key) {
		return body.get(key);
	}

	/**
	 * Returns the body value as the given type, converting it through JSON when it is not one
	 * already.
	 */
	public <T> T getBodyObject(String key, Class<T> clazz) {
		Object value = body.get(key);
		if (value == null || clazz.isInstance(value)) {
			return clazz.cast(value);
		}
		return JSON.parseObject(JSON.toJSONString(value), clazz);
	}

	/**
	 * Looks a parameter path up in the body.
	 */
	public Object getObject(String path) {
		return getBodyObject(path);
	}

	public <T> T getObject(String path, Class<T> clazz) {
		return getBodyObject(path, clazz);
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject(true);
		json.put("HEADER", header);
		json.put("BODY", body);
		return json.toJSONString();
	}
}
