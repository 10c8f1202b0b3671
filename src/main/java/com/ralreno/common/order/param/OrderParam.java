package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;

/**
 * 基本工单参数类
 *
 */
public abstract class OrderParam {
	/**
	 * 转换成json对象
	 * @return jsonObject
	 */
	public abstract JSONObject toJSONObject();
}
