/*
 * Key-value property attached to a pricing plan, written out by toJSONObject as a two-key JSON
 * object.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;

public class Prpty extends OrderParam {

  
  private String prptyId; 
  private String prptyValue;
  
  public String getPrptyId() {
    return prptyId;
  }
  public void setPrptyId(String prptyId) {
    this.prptyId = prptyId;
  }
  public String getPrptyValue() {
    return prptyValue;
  }
  public void setPrptyValue(String prptyValue) {
    this.prptyValue = prptyValue;
  }
  
  /**
   * Both keys appear in the result even when their values are null.
   */
  @Override
  public JSONObject toJSONObject(){
    JSONObject jsonObject = new JSONObject();
    
    jsonObject.put("PRPTY_ID", this.prptyId);
    jsonObject.put("PRPTY_VALUE", this.prptyValue);
    return jsonObject;
  }
}
