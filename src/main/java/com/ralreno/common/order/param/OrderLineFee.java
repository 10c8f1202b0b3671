/*
 * Holds one fee line of an order as string fields and moves it between two flat key maps. decode
 * fills the fields from a map keyed by the ParamDesc paths, and toJSONObject writes them out for
 * the outgoing order. Most keys match in both directions, but five differ: receiveFeeType,
 * feeCodeSeq, busiShould, isPrint and powerfav are read from FEE_FLAG, FEE_SEQ, FEE_VALUE,
 * PRINT_FLAG and OP_FAVER_FEE_VALUE. They are written as RECEIVE_FEE_TYPE, FEE_CODE_SEQ,
 * BUSI_SHOULD, IS_PRINT and POWER_FAV, so the two key sets are not interchangeable for these five.
 * Amounts and flags stay strings end to end, and nothing here parses or checks them.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;
import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.utils.KeyValue;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderLineFee extends OrderParam implements Decodeable {

	
	/*
	 * <COM1>
          <COM2>
            <BUSI_SHOULD>500.0000</BUSI_SHOULD>
            <FEE_CODE>38010</FEE_CODE>
            <FEE_CODE_SEQ>1</FEE_CODE_SEQ>
            <FEE_TYPE>01</FEE_TYPE>
            <IS_PRINT>N</IS_PRINT>
            <PAY_MODE>5</PAY_MODE>
            <RECEIVE_FEE_TYPE>0</RECEIVE_FEE_TYPE>
          </COM2>
        </COM1>
	 */
	@ParamDesc(path = "FEE_FLAG", cons = ConsType.CT001, type = "String", len = "40", desc = "费用收取方式", memo = "略")
	@Must(description = "费用收取方式")
	private String receiveFeeType;
	@ParamDesc(path = "FEE_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "费用类型", memo = "略")
	@Must(description = "费用类型")
	private String feeType;
	@ParamDesc(path = "FEE_CODE", cons = ConsType.CT001, type = "String", len = "40", desc = "费用编码", memo = "略")
	@Must(description = "费用编码")
	private String feeCode;
	@ParamDesc(path = "FEE_SEQ", cons = ConsType.CT001, type = "String", len = "40", desc = "序号", memo = "略")
	@Must(description = "序号")
	private String feeCodeSeq;
	/**
	 * The amount due is kept as text, for example "500.0000", and copied through unchanged in both
	 * directions, so whatever number format arrives is what goes out.
	 */
	@ParamDesc(path = "FEE_VALUE", cons = ConsType.CT001, type = "String", len = "40", desc = "应收", memo = "略")
	@Must(description = "应收")
	private String busiShould;
	@ParamDesc(path = "PROD_FAV_RULE", cons = ConsType.QUES, type = "String", len = "40", desc = "产品优惠", memo = "略")
	private String prodFavRule;
	@ParamDesc(path = "PROD_FAV", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "略")
	private String prodFav;
	
	@ParamDesc(path = "PRINT_FLAG", cons = ConsType.CT001, type = "String", len = "40", desc = "是否打印", memo = "默认是Y")
	@Must(description = "是否打印")
	private String isPrint;

	@ParamDesc(path = "PAY_MODE", cons = ConsType.QUES, type = "String", len = "40", desc = "外部接口缴费方式", memo = "0: 现金, 1: 银行, 2: 信用卡, 9: 支票, v: 积分;非必填。后台缴费需要拼")
	private String payMode;
	
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "账户号", memo = "略")
	private String contractNo;
	@ParamDesc(path = "POWER_FAV_RULE", cons = ConsType.QUES, type = "String", len = "40", desc = "工号优惠要素", memo = "略")
	private String powerfavrule;
	@ParamDesc(path = "OP_FAVER_FEE_VALUE", cons = ConsType.QUES, type = "String", len = "40", desc = "工号权限优惠的钱", memo = "略")
	private String powerfav;
	@ParamDesc(path = "CUR_PAY_FEE", cons = ConsType.QUES, type = "String", len = "40", desc = "实收金额", memo = "略")
	private String curpayfee;

	/**
	 * The eight fields from here to resourceNum are plain pass-throughs: decode reads each from
	 * the same key that toJSONObject writes it to.
	 */
	@ParamDesc(path = "TAX_SHOULD", cons = ConsType.QUES, type = "String", len = "40", desc = "营改增", memo = "可选节点（营改增）")
	private String taxShould;
	@ParamDesc(path = "BUY_PRICE", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String buyPrice;
	@ParamDesc(path = "MADE_PRICE", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String madePrice;
	@ParamDesc(path = "TAX_RATE", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String taxRate;
	@ParamDesc(path = "RESOURCE_NAME", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String resourceName;
	@ParamDesc(path = "RESOURCE_MODEL", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String resourceModel;
	@ParamDesc(path = "RESOURCE_UNIT", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String resourceUnit;
	@ParamDesc(path = "RESOURCE_NUM", cons = ConsType.QUES, type = "String", len = "40", desc = "", memo = "可选节点（营改增）")
	private String resourceNum;
	
	@ParamDesc(path = "BUSI_FEE_TYPE", cons = ConsType.QUES, type = "String", len = "40", desc = "费用业务类型", memo = "给BOSS费用工单使用 A：一次性费用变更（包括开户缴费、销户退预存款） B：营销普通分月划拨 C：保证金")
	private String busiFeeType;
	/**
	 * decode never sets this list, so it is filled only through setBusiFeeList and otherwise stays
	 * null.
	 */
	@ParamDesc(path = "BUSI_FEE_INFO", cons = ConsType.QUES, type = "compx", len = "20", desc = "给BOSS的费用工单的具体内容", memo = "可选节点,自定子节点")
	private List<KeyValue> busiFeeList;

	/**
	 * Leaves every field null, including busiFeeList, until decode or the setters fill them.
	 */
	public OrderLineFee() {
		super();
	}

	public OrderLineFee(String receiveFeeType, String feeType, String feeCode, String feeCodeSeq, String busiShould, String isPrint) {
		super();
		this.receiveFeeType = receiveFeeType;
		this.feeType = feeType;
		this.feeCode = feeCode;
		this.feeCodeSeq = feeCodeSeq;
		this.busiShould = busiShould;
		this.isPrint = isPrint;
	}

	/**
	 * Builds a new JSONObject on each call and puts every field under its outgoing key whether or
	 * not it is set, so the key set does not depend on which fields were filled.
	 */
	@Override
	public JSONObject toJSONObject() {
		final JSONObject jsonObject = new JSONObject();
		jsonObject.put("RECEIVE_FEE_TYPE", receiveFeeType);
		jsonObject.put("FEE_TYPE", feeType);
		jsonObject.put("FEE_CODE", feeCode);
		
		jsonObject.put("FEE_CODE_SEQ", feeCodeSeq);
		jsonObject.put("BUSI_SHOULD", busiShould);
		jsonObject.put("PROD_FAV_RULE", prodFavRule);
		jsonObject.put("PROD_FAV", prodFav);
		jsonObject.put("POWER_FAV", powerfav);
		jsonObject.put("CUR_PAY_FEE", curpayfee);
		jsonObject.put("POWER_FAV_RULE", powerfavrule);
		jsonObject.put("IS_PRINT", isPrint);
		jsonObject.put("PAY_MODE", payMode);
		jsonObject.put("CONTRACT_NO", contractNo);
		
		jsonObject.put("TAX_SHOULD", taxShould);
		jsonObject.put("BUY_PRICE", buyPrice);
		jsonObject.put("MADE_PRICE", madePrice);
		jsonObject.put("TAX_RATE", taxRate);
		jsonObject.put("RESOURCE_NAME", resourceName);
		jsonObject.put("RESOURCE_MODEL", resourceModel);
		jsonObject.put("RESOURCE_UNIT", resourceUnit);
		jsonObject.put("RESOURCE_NUM", resourceNum);
		
		jsonObject.put("BUSI_FEE_TYPE", busiFeeType);
		// The pairs are flattened into one HashMap, so their order is not kept and a later pair
		// overwrites an earlier one with the same key: [(A,1),(B,2),(A,3)] gives {A=3, B=2}. A
		// null or empty list yields an empty map rather than null, so BUSI_FEE_INFO is always an
		// object.
		if(busiFeeList != null && !busiFeeList.isEmpty()) {
			final Map<String, Object> map = new HashMap<String, Object>();
			for (KeyValue keyValue : busiFeeList) {
				map.put(keyValue.getKey(), keyValue.getValue());
			}
			jsonObject.put("BUSI_FEE_INFO", map);
		} else {
			jsonObject.put("BUSI_FEE_INFO", new HashMap());
		}
		
		return jsonObject;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void decode(Map in) {
		receiveFeeType = (String) in.get("FEE_FLAG");
		feeType = (String) in.get("FEE_TYPE");
		feeCode = (String) in.get("FEE_CODE");
		feeCodeSeq = (String) in.get("FEE_SEQ");
		busiShould = (String) in.get("FEE_VALUE");
		prodFavRule = (String) in.get("PROD_FAV_RULE");
		prodFav = (String) in.get("PROD_FAV");
		powerfav = (String) in.get("OP_FAVER_FEE_VALUE");
		curpayfee =  (String) in.get("CUR_PAY_FEE");
		powerfavrule =  (String) in.get("POWER_FAV_RULE");
		isPrint = (String) in.get("PRINT_FLAG");
		payMode = (String) in.get("PAY_MODE");
		contractNo = (String) in.get("CONTRACT_NO");
		taxShould = (String) in.get("TAX_SHOULD");
		buyPrice = (String) in.get("BUY_PRICE");
		madePrice = (String) in.get("MADE_PRICE");
		taxRate = (String) in.get("TAX_RATE");
		resourceName = (String) in.get("RESOURCE_NAME");
		resourceModel = (String) in.get("RESOURCE_MODEL");
		resourceNum = (String) in.get("RESOURCE_NUM");
		resourceUnit = (String) in.get("RESOURCE_UNIT");
		
		busiFeeType = (String) in.get("BUSI_FEE_TYPE");
	}

	public String getReceiveFeeType() {
		return receiveFeeType;
	}

	public void setReceiveFeeTypeMust(String receiveFeeType) {
		this.receiveFeeType = receiveFeeType;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeTypeMust(String feeType) {
		this.feeType = feeType;
	}

	public String getFeeCode() {
		return feeCode;
	}

	public void setFeeCodeMust(String feeCode) {
		this.feeCode = feeCode;
	}

	public String getFeeCodeSeq() {
		return feeCodeSeq;
	}

	public void setFeeCodeSeqMust(String feeCodeSeq) {
		this.feeCodeSeq = feeCodeSeq;
	}

	public String getBusiShould() {
		return busiShould;
	}

	public void setBusiShouldMust(String busiShould) {
		this.busiShould = busiShould;
	}

	public String getProdFavRule() {
		return prodFavRule;
	}

	public void setProdFavRule(String prodFavRule) {
		this.prodFavRule = prodFavRule;
	}

	public String getProdFav() {
		return prodFav;
	}

	public void setProdFav(String prodFav) {
		this.prodFav = prodFav;
	}

	public String getIsPrint() {
		return isPrint;
	}

	public void setIsPrintMust(String isPrint) {
		this.isPrint = isPrint;
	}

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getTaxShould() {
		return taxShould;
	}

	public void setTaxShould(String taxShould) {
		this.taxShould = taxShould;
	}

	public String getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(String buyPrice) {
		this.buyPrice = buyPrice;
	}

	public String getMadePrice() {
		return madePrice;
	}

	public void setMadePrice(String madePrice) {
		this.madePrice = madePrice;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceModel() {
		return resourceModel;
	}

	public void setResourceModel(String resourceModel) {
		this.resourceModel = resourceModel;
	}

	public String getResourceUnit() {
		return resourceUnit;
	}

	public void setResourceUnit(String resourceUnit) {
		this.resourceUnit = resourceUnit;
	}

	public String getResourceNum() {
		return resourceNum;
	}

	public void setResourceNum(String resourceNum) {
		this.resourceNum = resourceNum;
	}

	public String getBusiFeeType() {
		return busiFeeType;
	}

	public void setBusiFeeType(String busiFeeType) {
		this.busiFeeType = busiFeeType;
	}

	public List<KeyValue> getBusiFeeList() {
		return busiFeeList;
	}

	/**
	 * The list reference is stored, and toJSONObject reads it at call time, so entries added to
	 * the list after this call still appear in later output.
	 */
	public void setBusiFeeList(List<KeyValue> busiFeeList) {
		this.busiFeeList = busiFeeList;
	}

	public String getPowerfavrule() {
		return powerfavrule;
	}

	public void setPowerfavrule(String powerfavrule) {
		this.powerfavrule = powerfavrule;
	}

	public String getPowerfav() {
		return powerfav;
	}

	public void setPowerfav(String powerfav) {
		this.powerfav = powerfav;
	}

	public String getCurpayfee() {
		return curpayfee;
	}

	public void setCurpayfee(String curpayfee) {
		this.curpayfee = curpayfee;
	}

}
