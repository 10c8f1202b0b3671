/*
 * Carries the channel, operation, customer-identifier, operator and region details of an order as
 * fourteen string fields, with only the default constructor. toJSONObject and decode cover all
 * fourteen fields with one key each. Three keys do not mirror their field names: custTypeId,
 * custTypeValue and sysNote use CUST_ID_TYPE, CUST_ID_VALUE and SYSTEM_NOTE. Renaming a key means
 * changing both methods together.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;
import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.utils.StringUtils;

import java.util.Map;

/**
 * Operator and channel details for an order. Every field starts null and is filled through the
 * setters or by decode, which reads the keys that toJSONObject writes.
 */
public class OrderOprInfo extends OrderParam implements Decodeable {
	/*
	 * <COM1>
          <COM4>
            <CHANNEL_TYPE>7</CHANNEL_TYPE>
            <OP_CODE>1JFS</OP_CODE>
            <OP_NOTE />
            <CUST_ID_TYPE>1</CUST_ID_TYPE>
            <CUST_ID_VALUE />
            <SERVICE_NO />
            <AUTHEN_CODE />
            <AUTHEN_NAME />
            <LOGIN_NO />
            <REGION_ID>0791</REGION_ID>
            <CONTACT_ID></CONTACT_ID>
            <GROUP_ID>89127</GROUP_ID>
          </COM4>
        </COM1>
	 */
	@Must(description = "渠道类型")
	private String channelType;
	@Must(description = "操作代码")
	private String opCode;
	private String opNote;
	@Must(description = "订单代表使用ID类别")
	private String custTypeId;
	@Must(description = "订单代表使用ID类别的值")
	private String custTypeValue;
	@Must(description = "订单代表服务号码")
	private String serviceNo;
	private String authenCode;
	private String authenName;
	private String outOrderId;
	@Must(description = "操作工号")
	private String loginNo;
	@Must(description = "地市编码")
	private String regionId;
	@Must(description = "接触ID")
	private String contactId;
	@Must(description = "部门编码")
	private String groupId;
	
	private String sysNote;

	/**
	 * Returns a new object on every call, and its values are the field strings themselves. A
	 * caller can therefore add or replace entries in it without changing this instance.
	 */
	@Override
	public JSONObject toJSONObject() {
		final JSONObject jsonObject = new JSONObject();
		jsonObject.put("CHANNEL_TYPE", channelType);
		jsonObject.put("OP_CODE", opCode);
		jsonObject.put("OP_NOTE", opNote);
		jsonObject.put("CUST_ID_TYPE", custTypeId);
		jsonObject.put("CUST_ID_VALUE", custTypeValue);
		jsonObject.put("SERVICE_NO", serviceNo);
		jsonObject.put("AUTHEN_CODE", authenCode);
		jsonObject.put("AUTHEN_NAME", authenName);
		jsonObject.put("OUT_ORDER_ID", outOrderId);
		jsonObject.put("LOGIN_NO", loginNo);
		jsonObject.put("REGION_ID", regionId);
		jsonObject.put("CONTACT_ID", contactId);
		jsonObject.put("GROUP_ID", groupId);
		jsonObject.put("SYSTEM_NOTE", sysNote);
		return jsonObject;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void decode(Map in) {
		channelType = StringUtils.castToString(in.get("CHANNEL_TYPE"));
		opCode = StringUtils.castToString(in.get("OP_CODE"));
		opNote = StringUtils.castToString(in.get("OP_NOTE"));
		custTypeId = StringUtils.castToString(in.get("CUST_ID_TYPE"));
		custTypeValue = StringUtils.castToString(in.get("CUST_ID_VALUE"));
		serviceNo = StringUtils.castToString(in.get("SERVICE_NO"));
		authenCode = StringUtils.castToString(in.get("AUTHEN_CODE"));
		authenName = StringUtils.castToString(in.get("AUTHEN_NAME"));
		outOrderId = StringUtils.castToString(in.get("OUT_ORDER_ID"));
		loginNo = StringUtils.castToString(in.get("LOGIN_NO"));
		regionId = StringUtils.castToString(in.get("REGION_ID"));
		contactId = StringUtils.castToString(in.get("CONTACT_ID"));
		groupId = StringUtils.castToString(in.get("GROUP_ID"));
		sysNote = StringUtils.castToString(in.get("SYSTEM_NOTE"));
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
	
	public String getChannelType() {
		return channelType;
	}

	public void setChannelTypeMust(String channelType) {
		this.channelType = channelType;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCodeMust(String opCode) {
		this.opCode = opCode;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}

	public String getCustTypeId() {
		return custTypeId;
	}

	public void setCustTypeIdMust(String custTypeId) {
		this.custTypeId = custTypeId;
	}

	public String getCustTypeValue() {
		return custTypeValue;
	}

	public void setCustTypeValueMust(String custTypeValue) {
		this.custTypeValue = custTypeValue;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNoMust(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getAuthenCode() {
		return authenCode;
	}

	public void setAuthenCode(String authenCode) {
		this.authenCode = authenCode;
	}

	public String getAuthenName() {
		return authenName;
	}

	public void setAuthenName(String authenName) {
		this.authenName = authenName;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNoMust(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionIdMust(String regionId) {
		this.regionId = regionId;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactIdMust(String contactId) {
		this.contactId = contactId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupIdMust(String groupId) {
		this.groupId = groupId;
	}

	public String getSysNote() {
		return sysNote;
	}

	public void setSysNote(String sysNote) {
		this.sysNote = sysNote;
	}
}
