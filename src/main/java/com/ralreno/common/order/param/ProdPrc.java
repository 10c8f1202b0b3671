/*
 * Holds one pricing-plan entry of an order and turns it into a JSON object whose keys are the
 * upper-case names noted beside each field. The nested property list becomes JSON through each
 * Prpty's own toJSONObject, so the output nests one level deeper. Setters only store values, and
 * nothing is checked or converted until toJSONObject runs.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * <p>
 * Title: ProdPrc.java 
 * </p>
 * <p>
 * Description:产品价格列表
 * </p>
 *
 */
public class ProdPrc extends OrderParam {

  
  private String prcId; //PRC_ID	必选	String(38)	定价计划ID
  private String prcName; //PRC_NAME	必选	String(200)	定价计划名称
  private String prcAct; //PRC_ACT	可选	String(3)	操作类型,1：订购；2：变更；3：退定；4：暂停；5：恢复；6：变更主套餐；7：订购集团信息；8：订购集团产品；9：开通服务账号；10：退定集团产品；11：一点支付；12：成员变更；13：其他；14：立即变更；15：次月变更
  private String prcActName; //PRC_ACT_NAME	可选	String(200)	操作名称
  private String effDate; //EFF_DATE	可选	String(14)	生效日期
  private String expDate; //EXP_DATE	可选	String(14)	失效日期
  private List<Prpty> prpties; //PRPTY_LIST	可选	Object	PRPTY（属性）列表
  
  /**
   * Every scalar field is put under its key even when it holds null, so the key set is fixed. No
   * length or value checks from the field notes are applied here.
   */
  @Override
  public JSONObject toJSONObject() {
    JSONObject prodPrc = new JSONObject();
    prodPrc.put("PRC_ID", prcId);
    prodPrc.put("PRC_NAME", prcName);
    prodPrc.put("PRC_ACT", prcAct);
    prodPrc.put("PRC_ACT_NAME", prcActName);
    prodPrc.put("EFF_DATE", effDate);
    prodPrc.put("EXP_DATE", expDate);
    
    // PRPTY_LIST is always written. A null list yields an empty array, and null entries are
    // skipped, so a list of p1, null, p2 gives a two-element array.
    JSONArray prptieList = new JSONArray();
    if (this.prpties != null) {
      for (Prpty prpty : this.prpties) {
        if (prpty != null) {
          prptieList.add(prpty.toJSONObject());
        }
      }
    }
    prodPrc.put("PRPTY_LIST", prptieList);
    return prodPrc;
  }
  
  public String getPrcId() {
    return prcId;
  }
  public void setPrcId(String prcId) {
    this.prcId = prcId;
  }
  public String getPrcName() {
    return prcName;
  }
  public void setPrcName(String prcName) {
    this.prcName = prcName;
  }
  public String getPrcAct() {
    return prcAct;
  }
  public void setPrcAct(String prcAct) {
    this.prcAct = prcAct;
  }
  public String getPrcActName() {
    return prcActName;
  }
  public void setPrcActName(String prcActName) {
    this.prcActName = prcActName;
  }
  public String getEffDate() {
    return effDate;
  }
  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }
  public String getExpDate() {
    return expDate;
  }
  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }
  public List<Prpty> getPrpties() {
    return prpties;
  }
  public void setPrpties(List<Prpty> prpties) {
    this.prpties = prpties;
  }
  
}
