/*
 * Describes one line of an order and renders it as a single JSON object, together with its nested
 * business lines, fees and product-price entries. Required values come in through the
 * four-argument constructor or the setters, and the other values through plain setters.
 * toJSONObject then reads every field and asks each child element to render itself. The three
 * child lists belong to the caller and are read only at render time, so changes made to them
 * before rendering show up in the output.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.Must;

import java.util.List;
import java.util.Map;

public class OrderLine extends OrderParam {
	
	/**
	 * 客户类型ID
	 */
	private String custTypeId;
	/**
	 * 客户类型ID值
	 */
	private String custTypeValue;
	/**
	 * 服务号码(手机号码)
	 */
	private String serviceNo;
	/**
	 * 操作码
	 */
	private String opCode;
	/**
	 * 路由元素
	 */
	private String routeKey;
	/**
	 * 路由值
	 */
	private String routeValue;
	/**
	 * 创建模块
	 */
	private String createAccept;
	/**
	 * 主服务标识
	 */
	@Must(description="主服务标识")
	private String mainSvcId;
	/**
	 * 动作标识
	 */
	@Must(description="动作标识")
	private String actionId;
	/**
	 * 返销标识
	 */
	private String backOlId;
	/**
	 * 订单行顺序 
	 */
	@Must(description="订单行顺序")
	private String serialNo;
	/**
	 * 业务信息节点
	 */
	@Must(description="业务信息节点")
	private Map busiModel;

	/**
	 * Business lines serialised under BUSI_LINE_LIST; a null list yields an empty array, not an
	 * absent key.
	 */
	private List<BusiLine> busiLines;
	/**
	 * 行项费用信息节点
	 */
	private List<OrderLineFee> orderLineFeeList;
	/**
	 * 是否并行
	 */
	@Must(description="是否并行")
	private String isParallel="N";//默认N
	/**
	 * Product-price entries, rendered under PROD_PRC_LIST through each element's own toJSONObject.
	 */
	private List<ProdPrc> prodPrcList;
	
	public OrderLine(){}    

	public OrderLine(String mainSvcId, String actionId, Map busiModel,String serialNo){
		this.mainSvcId = mainSvcId;
		this.actionId = actionId;
		this.busiModel = busiModel;
		this.serialNo = serialNo;
	}

	/**
	 * Builds the three child arrays first and skips null elements, so a list like [fee, null, fee]
	 * yields a two-element ORDER_LINE_FEELIST. Every scalar field is then put even when it is
	 * null, and busiModel is put as the caller's own map, unchanged.
	 */
	@Override
	public JSONObject toJSONObject() {

		JSONObject jsonObject =new JSONObject();

		JSONArray orderLineFeeJarray = new JSONArray();

		if(null!=orderLineFeeList){
			for(OrderLineFee orderLineFee:orderLineFeeList){
				if(null!=orderLineFee){
					orderLineFeeJarray.add(orderLineFee.toJSONObject());
				}
			}
		}

		JSONArray busiLineJarray = new JSONArray();

		if(null!=busiLines){
			for(BusiLine busiLine:busiLines){
				if(null!=busiLine){
					busiLineJarray.add(busiLine.toJSONObject());
				}
			}
		}

		JSONArray prodPrcJarray = new JSONArray();

		if(null!=prodPrcList){
			for(ProdPrc prodPrc:prodPrcList){
				if(null!=prodPrc){
					prodPrcJarray.add(prodPrc.toJSONObject());
				}
			}
		}

		// The key names do not all follow the field names: custTypeId goes out as CUST_ID_TYPE and
		// custTypeValue as CUST_ID_VALUE.
		jsonObject.put("CUST_ID_TYPE",custTypeId) ;
		jsonObject.put("CUST_ID_VALUE",custTypeValue) ;
		jsonObject.put("SERVICE_NO",serviceNo) ;
		jsonObject.put("OP_CODE",opCode) ;
		jsonObject.put("ROUTE_KEY",routeKey) ;
		jsonObject.put("ROUTE_VALUE",routeValue) ;
		jsonObject.put("CREATE_ACCEPT",createAccept) ;
		jsonObject.put("MAIN_SVC_ID",mainSvcId) ;
		jsonObject.put("ACTION_ID",actionId) ;
		jsonObject.put("BACK_OL_ID",backOlId) ;
		jsonObject.put("SERIAL_NO",serialNo) ;
		jsonObject.put("BUSI_MODEL",busiModel) ;
		// The three list keys are always present; an unset or null list becomes an empty array
		// rather than a null value.
		jsonObject.put("BUSI_LINE_LIST",busiLineJarray) ;
		jsonObject.put("ORDER_LINE_FEELIST",orderLineFeeJarray) ;
		jsonObject.put("IS_PARALLEL",isParallel) ;
		jsonObject.put("PROD_PRC_LIST",prodPrcJarray) ;

		return jsonObject;
	}

	public String getCustTypeId() {
		return custTypeId;
	}

	public void setCustTypeId(String custTypeId) {
		this.custTypeId = custTypeId;
	}

	public String getCustTypeValue() {
		return custTypeValue;
	}

	public void setCustTypeValue(String custTypeValue) {
		this.custTypeValue = custTypeValue;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getMainSvcId() {
		return mainSvcId;
	}

	public void setMainSvcIdMust(String mainSvcId) {
		this.mainSvcId = mainSvcId;
	}

	public String getActionId() {
		return actionId;
	}

	public void setActionIdMust(String actionId) {
		this.actionId = actionId;
	}

	public String getBackOlId() {
		return backOlId;
	}

	public void setBackOlId(String backOlId) {
		this.backOlId = backOlId;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNoMust(String serialNo) {
		this.serialNo = serialNo;
	}

	public Map getBusiModel() {
		return busiModel;
	}

	public void setBusiModelMust(Map busiModel) {
		this.busiModel = busiModel;
	}

	public List<OrderLineFee> getOrderLineFeeList() {
		return orderLineFeeList;
	}

	public void setOrderLineFeeList(List<OrderLineFee> orderLineFeeList) {
		this.orderLineFeeList = orderLineFeeList;
	}

	public String getIsParallel() {
		return isParallel;
	}

	public void setIsParallel(String isParallel) {
		this.isParallel = isParallel;
	}

	public List<ProdPrc> getProdPrcList() {
		return prodPrcList;
	}

	public void setProdPrcList(List<ProdPrc> prodPrcList) {
		this.prodPrcList = prodPrcList;
	}

	public List<BusiLine> getBusiLines() {
		return busiLines;
	}

	public void setBusiLines(List<BusiLine> busiLines) {
		this.busiLines = busiLines;
	}

	public String getRouteKey() {
		return routeKey;
	}

	public void setRouteKey(String routeKey) {
		this.routeKey = routeKey;
	}

	public String getRouteValue() {
		return routeValue;
	}

	public void setRouteValue(String routeValue) {
		this.routeValue = routeValue;
	}

	public String getCreateAccept() {
		return createAccept;
	}

	public void setCreateAccept(String createAccept) {
		this.createAccept = createAccept;
	}

	/**
	 * Plain setters for the required fields; each one writes the same field as its Must-suffixed
	 * counterpart above.
	 */
	public void setMainSvcId(String mainSvcId) {
		this.mainSvcId = mainSvcId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setBusiModel(Map busiModel) {
		this.busiModel = busiModel;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

}
