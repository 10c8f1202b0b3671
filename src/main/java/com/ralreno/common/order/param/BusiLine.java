/*
 * Pairs a service ID with its input map and renders them as a two-key JSON object, which OrderLine
 * places as one entry of its BUSI_LINE_LIST.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;

import java.util.Map;

/**
 * 业务行信息节点
 */

public class BusiLine extends OrderParam {

	/**
	 * 业务行服务ID
	 */
	@Must(description="业务行服务ID")
	private String serviceId;
	/**
	 * 业务行服务入参
	 */
	@Must(description="业务行服务入参")
	private Map<String,Object> inParam;

	public BusiLine(){}

	public BusiLine(String serviceId, Map<String,Object> inParam){
		this.serviceId = serviceId;
		this.inParam = inParam;
	}

	/**
	 * Places inParam into the result as the same map object, not a copy, so later changes to that
	 * map still show in the returned JSON.
	 */
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject =new JSONObject();
		jsonObject.put("SERVICE_ID",serviceId) ;
		jsonObject.put("IN_PARAM",inParam) ;

		return jsonObject;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceIdMust(String serviceId) {
		this.serviceId = serviceId;
	}

	public Map<String, Object> getInParam() {
		return inParam;
	}

	public void setInParamMust(Map<String, Object> inParam) {
		this.inParam = inParam;
	}

}
