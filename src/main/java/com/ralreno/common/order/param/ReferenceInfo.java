/*
 * Carries the referrer's login number for an order. It can be filled from an input map through
 * decode, or by constructor or setter, and toJSONObject writes it back out.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.Map;

public class ReferenceInfo extends OrderParam implements Decodeable{
  
  @ParamDesc(path="LOGIN_NO",cons=ConsType.QUES,len = "40", desc = "推荐人工号", type = "String", memo = "可不传")
  private String refLoginNo; //REF	REF_LOGIN_NO	可选	String(40)	    可不传


  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("REF_LOGIN_NO", this.refLoginNo);
    
    return jsonObject;
  }

  /**
   * Reads the key LOGIN_NO, matching the annotation path, while toJSONObject writes REF_LOGIN_NO,
   * so the input and output key names differ.
   */
  @Override
  public void decode(Map in) {
    this.refLoginNo = StringUtils.castToString(in.get("LOGIN_NO"));
  }
  
  public ReferenceInfo(){}
  
  public ReferenceInfo(String refLoginNo){
    this.refLoginNo = refLoginNo;
  }

  public String getRefLoginNo() {
    return refLoginNo;
  }

  public void setRefLoginNo(String refLoginNo) {
    this.refLoginNo = refLoginNo;
  }
  
}
