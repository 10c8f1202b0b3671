/*
 * Turns a list of key-value pairs into one flat JSON object, with one entry per pair.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.utils.KeyValue;

import java.util.List;

public class RuleInfo extends OrderParam{
  private List<KeyValue> ruleInfoList;

  public List<KeyValue> getRuleInfoList() {
    return ruleInfoList;
  }

  public void setRuleInfoList(List<KeyValue> ruleInfoList) {
    this.ruleInfoList = ruleInfoList;
  }
  
  @Override
  public JSONObject toJSONObject() {
    JSONObject ruleInfo = new JSONObject();
    if (ruleInfoList != null && !ruleInfoList.isEmpty()){
      // Pairs are put in list order, so when two pairs share a key the later value wins. A null or
      // empty list returns an empty object.
      for(KeyValue keyValue : ruleInfoList){
        ruleInfo.put(keyValue.getKey(), keyValue.getValue());
      }
    } else {
      return ruleInfo;
    }
      
    return ruleInfo;
  }

}
