/*
 * Holds the details of a guarantor on an order and turns them into a flat JSON object with
 * upper-case keys fixed in toJSONObject. The fields are filled either one by one through the
 * setters or all at once from an AssurePubInfo by the copying constructor. toJSONObject reads
 * whatever the fields hold at the moment it is called, so it should run after they are set.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.dto.in.AssurePubInfo;

public class AssureInfo extends OrderParam {

	/**
	 * 担保人姓名
	 */
	private String assuerName;
	/**
	 * 证件号码
	 */
	private String assureNo;
	/**
	 * 担保人电话
	 */
	private String assurePhone;
	/**
	 * 邮政编码
	 */
	private String assureZip;
	/**
	 * 担保人地址
	 */
	private String assureAddress;
	/**
	 *  证件类型
	 */
	private String idType;
	/**
	 * 证件号码
	 */
	private String idIccid;
	/**
	 * 担保人客户ID
	 */
	private String assureCustId;

	/**
	 * Writes all eight fields under fixed keys, including the null ones, so the key set of the
	 * result never depends on which fields were set. The field assuerName goes out under
	 * ASSURE_NAME, so the key and the field name are spelled differently.
	 */
	@Override
	public JSONObject toJSONObject() {

		JSONObject jsonObject =new JSONObject();

		jsonObject.put("ASSURE_NAME",assuerName) ;
		jsonObject.put("ASSURE_NO",assureNo) ;
		jsonObject.put("ASSURE_PHONE",assurePhone) ;
		jsonObject.put("ASSURE_ZIP",assureZip) ;
		jsonObject.put("ASSURE_ADDRESS",assureAddress) ;
		jsonObject.put("ID_TYPE",idType) ;
		jsonObject.put("ID_ICCID",idIccid) ;
		jsonObject.put("ASSURE_CUST_ID",assureCustId) ;

		return jsonObject;
	}

	public AssureInfo(){}

	/**
	 * A null argument is accepted and leaves every field null, which is the same state the
	 * no-argument constructor gives. toJSONObject would then emit eight null-valued keys.
	 */
	public AssureInfo(AssurePubInfo assurePubInfo){
		if(null!=assurePubInfo){
			this.assuerName = assurePubInfo.getAssureName();
			this.assureNo = assurePubInfo.getAssureNo();
			this.assurePhone = assurePubInfo.getAssurePhone();
			this.assureZip = assurePubInfo.getAssureZip();
			this.assureAddress = assurePubInfo.getAssureAddress();
			this.idType = assurePubInfo.getIdType();
			this.idIccid = assurePubInfo.getIdIccid();
			this.assureCustId = assurePubInfo.getAssureCustId();
		}
	}

	public String getAssuerName() {
		return assuerName;
	}

	public void setAssuerName(String assuerName) {
		this.assuerName = assuerName;
	}

	public String getAssureNo() {
		return assureNo;
	}

	public void setAssureNo(String assureNo) {
		this.assureNo = assureNo;
	}

	public String getAssureZip() {
		return assureZip;
	}

	public void setAssureZip(String assureZip) {
		this.assureZip = assureZip;
	}

	public String getAssurePhone() {
		return assurePhone;
	}

	public void setAssurePhone(String assurePhone) {
		this.assurePhone = assurePhone;
	}

	public String getAssureAddress() {
		return assureAddress;
	}

	public void setAssureAddress(String assureAddress) {
		this.assureAddress = assureAddress;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdIccid() {
		return idIccid;
	}

	public void setIdIccid(String idIccid) {
		this.idIccid = idIccid;
	}

	public String getAssureCustId() {
		return assureCustId;
	}

	public void setAssureCustId(String assureCustId) {
		this.assureCustId = assureCustId;
	}
}
