/*
 * Carries four string settings of an order under the keys BATCH_TYPE, BATCH_EXEC_TIME,
 * AUTO_CONFIRM and ORDER_TYPE_ID. The same keys are used both to write them in toJSONObject and to
 * read them back in decode.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;
import com.ralreno.common.dto.Decodeable;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.Map;

public class OrderMsgType extends OrderParam implements Decodeable {

	/*
	 * <COM1>
          <COM3>
            <BATCH_TYPE>1</BATCH_TYPE>
            <BATCH_EXEC_TIME />
            <AUTO_CONFIRM>Y</AUTO_CONFIRM>
            <ORDER_TYPE_ID>1</ORDER_TYPE_ID>
          </COM3>
        </COM1>
	 */
	@Must(description = "订单生成方式")
	@ParamDesc(path = "BATCH_TYPE", cons = ConsType.CT001, type = "String", len = "20", desc = "订单生成方式", memo = "略")
	private String batchType = "1";
	@ParamDesc(path = "BATCH_EXEC_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "批量订单预约执行时间", memo = "略")
	private String batchExecTime;
	@Must(description = "是否立即提交")
	@ParamDesc(path = "AUTO_CONFIRM", cons = ConsType.CT001, type = "String", len = "20", desc = "是否立即提交", memo = "略")
	private String autoConfirm="N";
	@Must(description = "订单类型")
	@ParamDesc(path = "ORDER_TYPE_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "订单类型", memo = "略")
	private String orderTypeId;

	/**
	 * A new instance starts with batchType "1" and autoConfirm "N" from the field initialisers.
	 * batchExecTime and orderTypeId stay null, and toJSONObject writes them as they are.
	 */
	public OrderMsgType() {
		super();
	}

	/**
	 * Sets only orderTypeId; the initialiser defaults for batchType and autoConfirm still apply.
	 */
	public OrderMsgType(String orderTypeId) {
		super();
		this.orderTypeId = orderTypeId;
	}

	@Override
	public JSONObject toJSONObject() {
		final JSONObject jsonObject = new JSONObject();
		jsonObject.put("BATCH_TYPE", batchType);
		jsonObject.put("BATCH_EXEC_TIME", batchExecTime);
		jsonObject.put("AUTO_CONFIRM", autoConfirm);
		jsonObject.put("ORDER_TYPE_ID", orderTypeId);
		return jsonObject;
	}

	public String getBatchType() {
		return batchType;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	public String getBatchExecTime() {
		return batchExecTime;
	}

	public void setBatchExecTime(String batchExecTime) {
		this.batchExecTime = batchExecTime;
	}

	public String getAutoConfirm() {
		return autoConfirm;
	}

	public void setAutoConfirm(String autoConfirm) {
		this.autoConfirm = autoConfirm;
	}

	public String getOrderTypeId() {
		return orderTypeId;
	}

	public void setOrderTypeId(String orderTypeId) {
		this.orderTypeId = orderTypeId;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void decode(Map in) {
		// Replaces every field and turns an absent or null key into an empty string rather than
		// keeping the initialiser default. For example, a map without AUTO_CONFIRM leaves
		// autoConfirm as "" instead of "N". Each key is looked up twice, and a non-String value
		// throws ClassCastException.
		this.batchType = in.get("BATCH_TYPE") == null? "": (String) in.get("BATCH_TYPE");
		this.batchExecTime = in.get("BATCH_EXEC_TIME") == null? "": (String) in.get("BATCH_EXEC_TIME");
		this.autoConfirm = in.get("AUTO_CONFIRM") == null? "": (String) in.get("AUTO_CONFIRM");
		this.orderTypeId = in.get("ORDER_TYPE_ID") == null? "": (String) in.get("ORDER_TYPE_ID");
	}

}
