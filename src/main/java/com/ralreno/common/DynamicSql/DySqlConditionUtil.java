/*
 * Plain holder for one dynamic SQL condition: five fields, each with a getter and setter, and a
 * toString that prints them all. Nothing is checked, any field may be null, and isConn is a String
 * rather than a boolean.
 */
package com.ralreno.common.DynamicSql;

/**
 * 动态SQL的一个条件：连接符、条件键、值、参数类型、是否连接
 */
public class DySqlConditionUtil {

	private String connector;
	private String key;
	private Object value;
	private String type;
	private String isConn;

	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIsConn() {
		return isConn;
	}

	public void setIsConn(String isConn) {
		this.isConn = isConn;
	}

	@Override
	public String toString() {
		// Every value, including the Object value, is quoted, so a null prints as 'null'.
		return "DySqlConditionUtil{connector='" + connector + "', key='" + key + "', value='" + value
				+ "', type='" + type + "', isConn='" + isConn + "'}";
	}
}
