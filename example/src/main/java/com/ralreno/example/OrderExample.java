/*
 * Runs one order end to end: a request with AUTHEN_INFO goes on DataBus, a public-info map and a
 * business model build a base order, a fee and a business line are added to its first line, the
 * order is submitted, and a short message is sent with the returned ORDER_ID. The DataBus request
 * is set before any OrderClient call, and ORDER_ID is read only after createOrder returns.
 */
package com.ralreno.example;

import com.ralreno.common.order.OrderClient;
import com.ralreno.common.order.param.BusiLine;
import com.ralreno.common.order.param.OrderLine;
import com.ralreno.common.order.param.OrderLineFee;
import com.ralreno.common.shortmsg.SendMsgClient;
import com.ralreno.common.shortmsg.SendMsgContent;
import com.ralreno.jcfx.dt.DataBus;
import com.ralreno.jcfx.dt.MBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The caller's side of the library: submits one order through OrderClient, then sends one short
 * message about it.
 */
public class OrderExample {

	public static void main(String[] args) {
		// The service framework sets the current request; its AUTHEN_INFO travels with the order.
		MBean request = new MBean();
		Map<String, Object> authen = new HashMap<String, Object>();
		authen.put("LOGIN_NO", "A10001");
		authen.put("REGION_ID", "0791");
		request.setBody("AUTHEN_INFO", authen);
		DataBus.setMBean(request);

		Map<String, String> pubInfo = new HashMap<String, String>();
		pubInfo.put("CHANNEL_TYPE", "7");
		// The customer is identified by service number, so CUST_ID_VALUE repeats SERVICE_NO.
		pubInfo.put("CUST_ID_TYPE", OrderClient.CUST_ID_TYPE.SERVICENO);
		pubInfo.put("CUST_ID_VALUE", "13800000000");
		pubInfo.put("OP_CODE", "1JFS");
		pubInfo.put("SERVICE_NO", "13800000000");
		pubInfo.put("LOGIN_NO", "A10001");
		pubInfo.put("REGION_ID", "0791");
		pubInfo.put("CONTACT_ID", "C20150107001");
		pubInfo.put("GROUP_ID", "89127");
		pubInfo.put("OP_NAME", "套餐变更");
		pubInfo.put("ORDER_TYPE", OrderClient.ORDER_TYPE.NORMAL);
		pubInfo.put("AUTO_CONFIRM", OrderClient.AUTO_CONFIRM.YES);
		pubInfo.put("MAIN_SVC_ID", "1001");
		pubInfo.put("ACTION_ID", "2");
		Map<String, Object> busiModel = new HashMap<String, Object>();
		busiModel.put("PRC_ID", "P100");

		OrderClient order = OrderClient.buildBaseOrder(pubInfo, busiModel);
		// get(0) expects buildBaseOrder to have created at least one line; an empty list would
		// throw IndexOutOfBoundsException.
		OrderLine mainLine = order.getOrderLineList().get(0);
		mainLine.getOrderLineFeeList().add(new OrderLineFee(OrderClient.RECEIVE_FEE_TYPE.FOREGROUND, "01", "38010", "1", "500.0000", "N"));
		Map<String, Object> inParam = new HashMap<String, Object>();
		inParam.put("PRC_ID", "P100");
		// The business line gets its own map with the same PRC_ID as busiModel.
		mainLine.getBusiLines().add(new BusiLine("2001", inParam));

		Map answer = order.createOrder();
		System.out.println("订单提交结果：" + answer);

		SendMsgContent content = new SendMsgContent("13800000000", "00000575", "A10001", "102", "10226121710000000001");
		// String.valueOf turns a missing ORDER_ID into the text "null" rather than throwing.
		content.setOrderId(String.valueOf(answer.get("ORDER_ID")));
		content.setMsgType(SendMsgContent.MSGTYPE.SMSTYPE);
		new SendMsgClient(content, SendMsgClient.Topic.TSmsMiddle, "PUB1").sendShortMsg();
	}
}
