/*
 * Fills eight guarantor strings from an ASSURE_INFO map in decode and exposes them through getters
 * only. Each key is read by its upper-case name and passed through
 * StringUtils.convertEmptyWhenNull before it is stored. Until decode runs, every getter returns
 * null, and a later decode call overwrites all eight fields.
 */
package com.ralreno.common.dto.in;

import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.utils.StringUtils;

import java.util.Map;

/**
 * 担保人信息节点（ASSURE_INFO），键名与AssureInfo输出的一致
 */
public class AssurePubInfo implements Decodeable {

	private String assureName;// 担保人姓名
	private String assureNo;// 证件号码
	private String assurePhone;// 担保人电话
	private String assureZip;// 邮政编码
	private String assureAddress;// 担保人地址
	private String idType;// 证件类型
	private String idIccid;// 证件号码
	private String assureCustId;// 担保人客户ID

	/**
	 * A null map throws NullPointerException at the first lookup, before any field changes.
	 */
	public void decode(Map in) {
		assureName = StringUtils.convertEmptyWhenNull(in.get("ASSURE_NAME"));
		assureNo = StringUtils.convertEmptyWhenNull(in.get("ASSURE_NO"));
		assurePhone = StringUtils.convertEmptyWhenNull(in.get("ASSURE_PHONE"));
		assureZip = StringUtils.convertEmptyWhenNull(in.get("ASSURE_ZIP"));
		assureAddress = StringUtils.convertEmptyWhenNull(in.get("ASSURE_ADDRESS"));
		idType = StringUtils.convertEmptyWhenNull(in.get("ID_TYPE"));
		idIccid = StringUtils.convertEmptyWhenNull(in.get("ID_ICCID"));
		assureCustId = StringUtils.convertEmptyWhenNull(in.get("ASSURE_CUST_ID"));
	}

	public String getAssureName() {
		return assureName;
	}

	public String getAssureNo() {
		return assureNo;
	}

	public String getAssurePhone() {
		return assurePhone;
	}

	public String getAssureZip() {
		return assureZip;
	}

	public String getAssureAddress() {
		return assureAddress;
	}

	public String getIdType() {
		return idType;
	}

	public String getIdIccid() {
		return idIccid;
	}

	public String getAssureCustId() {
		return assureCustId;
	}
}
