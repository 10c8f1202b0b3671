/*
 * Carries the customer name, service number, operator, brand, operation time and main product for
 * FreeBill's PUB_INFO section and flattens them into six upper-case keys. Every field is marked
 * @Must and is written only through a setter whose name ends in Must. The values are plain
 * strings, so opTime is passed through in whatever format the caller supplied.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;

public class FreeBillPub  extends OrderParam{
	/* 客户名称 */
	@Must(description="客户名称")
	private String custName;

	/* 服务号码 */
	@Must(description="服务号码")
	private String phoneNo;

	/* 操作工号 */
	@Must(description="操作工号")
	private String loginNo;


	/* 用户品牌名称 */
	@Must(description="用户品牌名称")
	private String brandName;

	/* 操作时间 */
	@Must(description="操作时间")
	private String opTime;

	/* 主产品 */
	@Must(description="主产品")
	private String mainProduct;

	/**
	 * Writes all six keys even when a field is unset, so a missing required value shows up as a
	 * null entry rather than an absent key.
	 */
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("CUST_NAME",custName);
		jsonObject.put("PHONE_NO",phoneNo);
		jsonObject.put("LOGIN_NO",loginNo);
		jsonObject.put("OP_TIME",opTime);
		jsonObject.put("BRAND_NAME",brandName);
		jsonObject.put("MAIN_PRODUCT",mainProduct);

		return jsonObject;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustNameMust(String custName) {
		this.custName = custName;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNoMust(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNoMust(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandNameMust(String brandName) {
		this.brandName = brandName;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTimeMust(String opTime) {
		this.opTime = opTime;
	}

	public String getMainProduct() {
		return mainProduct;
	}

	public void setMainProductMust(String mainProduct) {
		this.mainProduct = mainProduct;
	}

}
