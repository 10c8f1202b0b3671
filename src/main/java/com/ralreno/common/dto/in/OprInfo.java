/*
 * Operation section with six string fields mapped one-to-one to map keys. decode casts each key's
 * value to String, and encode writes all six back into a new HashMap. An encode after a decode
 * therefore reproduces those six keys, with null for any that were absent. Extra input keys, such
 * as IS_NULL, are ignored.
 */
package com.ralreno.common.dto.in;

import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.dto.Encodeable;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.HashMap;
import java.util.Map;

public class OprInfo implements Decodeable, Encodeable {

	@ParamDesc(path = "REGION_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "6", desc = "地市", type = "String", memo = "")
	private String regionId;// 业务归属地
	@ParamDesc(path = "LOGIN_NO", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "18", desc = "工号", type = "String", memo = "")
	private String loginNo;//操作员工号
	@ParamDesc(path = "OP_CODE", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "6", desc = "操作代码", type = "String", memo = "")
	private String opCode;//操作代码
	@ParamDesc(path = "CONTACT_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "20", desc = "接触ID", type = "String", memo = "")
	private String contactId;//接触id
	@ParamDesc(path = "OP_NOTE", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "100", desc = "操作备注", type = "String", memo = "")
	private String opNote;//操作备注
	/**
	 * The field is spelled chanelType while its key is CHANNEL_TYPE, and the getter and setter
	 * follow the field spelling.
	 */
	@ParamDesc(path = "CHANNEL_TYPE", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "100", desc = "渠道类型", type = "String", memo = "")
	private String chanelType;//渠道
	
	@Override
	public void decode(Map in) {
		// Values must be String or null, since any other type throws ClassCastException here; a
		// missing key sets the field to null.
		this.regionId = (String) in.get("REGION_ID");
		this.loginNo = (String) in.get("LOGIN_NO");
		this.opCode = (String) in.get("OP_CODE");
		this.contactId = (String) in.get("CONTACT_ID");
		this.opNote = (String) in.get("OP_NOTE");
		this.chanelType = (String)in.get("CHANNEL_TYPE");
	}

	@Override
	public Map encode() {
		// Every key is always written, so unset fields appear with null values rather than being
		// left out.
		Map out = new HashMap<>();
		out.put("REGION_ID", this.regionId);
		out.put("LOGIN_NO", this.loginNo);
		out.put("OP_CODE", this.opCode);
		out.put("CONTACT_ID", this.contactId);
		out.put("OP_NOTE", this.opNote);
		out.put("CHANNEL_TYPE", this.chanelType);
		return out;
	}

	public String getChanelType() {
		return chanelType;
	}

	public void setChanelType(String chanelType) {
		this.chanelType = chanelType;
	}


	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}


}
