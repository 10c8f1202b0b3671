/*
 * Tests OrderClient end to end. An order is built from public fields plus a business model, turned
 * into an MBean request body, checked with ValidateService, and handed to the cartInfoService bean
 * looked up through LocalContextFactory. That service keeps every order it takes across tests, so
 * tests compare counts before and after instead of absolute sizes. toMBean also reads AUTHEN_INFO
 * from the request MBean held by DataBus, which the @After hook clears so one test's request does
 * not reach the next.
 */
package com.ralreno.common.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.annotation.order.support.ValidateService;
import com.ralreno.common.order.param.AssureInfo;
import com.ralreno.common.order.param.OrderLine;
import com.ralreno.common.order.param.ProdPrc;
import com.ralreno.common.order.param.Prpty;
import com.ralreno.common.order.param.ReferenceInfo;
import com.ralreno.common.order.param.RuleInfo;
import com.ralreno.common.utils.KeyValue;
import com.ralreno.crm.order.inter.service.CartInfoService;
import com.ralreno.jcf.context.LocalContextFactory;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.DataBus;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class OrderClientTest {

	@After
	public void clearRequest() {
		// Without this, an AUTHEN_INFO set in toMBeanWritesOptionalBlocksOnlyWhenFilled would
		// still sit in DataBus for later tests.
		DataBus.setMBean(null);
	}

	/**
	 * The full set of public fields for an order that passes validation. Tests remove or change
	 * one key to hit exactly one rule.
	 */
	static Map<String, String> pubInfo() {
		Map<String, String> pub = new HashMap<String, String>();
		pub.put("CHANNEL_TYPE", "7");
		pub.put("CUST_ID_TYPE", "1");
		pub.put("CUST_ID_VALUE", "13900000000");
		pub.put("OP_CODE", "1JFS");
		pub.put("SERVICE_NO", "13900000000");
		pub.put("LOGIN_NO", "A1");
		pub.put("REGION_ID", "0791");
		pub.put("CONTACT_ID", "C1");
		pub.put("GROUP_ID", "89127");
		pub.put("OP_NAME", "开户");
		pub.put("ORDER_TYPE", "2");
		pub.put("AUTO_CONFIRM", "Y");
		pub.put("MAIN_SVC_ID", "S1");
		pub.put("ACTION_ID", "1");
		return pub;
	}

	/**
	 * One business-model entry, PROD=P1. The tests expect this to give exactly one order line,
	 * reached by get(0).
	 */
	private static OrderClient order() {
		Map<String, Object> busiModel = new HashMap<String, Object>();
		busiModel.put("PROD", "P1");
		return OrderClient.buildBaseOrder(pubInfo(), busiModel);
	}

	private static CartInfoService orderService() {
		return (CartInfoService) LocalContextFactory.getInstance().getBean("cartInfoService");
	}

	@Test
	public void createOrderHandsTheOrderToTheOrderService() {
		// The service's list grows across tests, so only the increase by one is meaningful.
		int before = orderService().getOrders().size();
		OrderClient order = order();
		Prpty prpty = new Prpty();
		prpty.setPrptyId("SPEED");
		ProdPrc prc = new ProdPrc();
		prc.setPrpties(Arrays.asList(prpty));
		order.getOrderLineList().get(0).setProdPrcList(Arrays.asList(prc));
		Map result = order.createOrder();
		// The result is the service's reply: an ORDER_ID starting with "CO" and the count of
		// BUSIINFO_LIST entries, here 1.
		assertTrue(String.valueOf(result.get("ORDER_ID")).startsWith("CO"));
		assertEquals(1, result.get("ORDER_LINE_COUNT"));

		List<MBean> taken = orderService().getOrders();
		assertEquals(before + 1, taken.size());
		MBean sent = taken.get(taken.size() - 1);
		JSONObject opr = sent.getBodyObject("OPR_INFO", JSONObject.class);
		assertEquals("1", opr.get("CUST_ID_TYPE"));
		// The system note is assembled from LOGIN_NO A1, SERVICE_NO and OP_NAME in this exact
		// wording.
		assertEquals("工号A1对用户13900000000办理了开户", opr.get("SYSTEM_NOTE"));
		assertEquals("Y", sent.getBodyObject("MSG_TYPE", JSONObject.class).get("AUTO_CONFIRM"));
		JSONObject line = sent.getBodyObject("BUSIINFO_LIST", JSONArray.class).getJSONObject(0);
		assertEquals("S1", line.get("MAIN_SVC_ID"));
		// The first order line gets serial number "0", as a string.
		assertEquals("0", line.get("SERIAL_NO"));
		assertEquals("P1", line.getJSONObject("BUSI_MODEL").get("PROD"));
		// Price and property lists nest under PROD_PRC_LIST and then PRPTY_LIST in the sent JSON.
		assertEquals("SPEED", line.getJSONArray("PROD_PRC_LIST").getJSONObject(0).getJSONArray("PRPTY_LIST").getJSONObject(0)
				.get("PRPTY_ID"));
	}

	@Test
	public void noteIsEmptyWithoutOpNameAndAutoConfirmOnlyForY() {
		Map<String, String> pub = pubInfo();
		pub.remove("OP_NAME");
		pub.put("AUTO_CONFIRM", "y");
		OrderClient order = OrderClient.buildBaseOrder(pub, new HashMap());
		// A missing OP_NAME gives an empty note, not null.
		assertEquals("", order.getOprInfo().getSysNote());
		// Only an exact uppercase "Y" turns on auto-confirm, so lowercase "y" gives "N".
		assertEquals("N", order.getMsgType().getAutoConfirm());
	}

	@Test
	public void toMBeanWritesOptionalBlocksOnlyWhenFilled() {
		OrderClient order = order();
		MBean bean = order.toMBean();
		for (String block : new String[] { "FREEBILL_INFO", "RULE_INFO", "REFERENCE_INFO", "ASSURE_INFO", "AUTHEN_INFO" }) {
			// With no DataBus request and untouched optional parts, none of the five optional
			// blocks is written.
			assertNull(block, bean.getBodyObject(block));
		}

		order.getFreeBill().getFreeBillBusiList().add(new KeyValue("FREE", "1"));
		RuleInfo rules = new RuleInfo();
		rules.setRuleInfoList(new ArrayList<KeyValue>());
		order.setRuleInfo(rules);
		order.setReferenceInfo(new ReferenceInfo());
		order.setAssureInfo(new AssureInfo());
		MBean request = new MBean();
		request.setBody("AUTHEN_INFO", "");
		DataBus.setMBean(request);
		bean = order.toMBean();
		assertEquals("1", bean.getBodyObject("FREEBILL_INFO", JSONObject.class).getJSONObject("BUSI_INFO").get("FREE"));
		// An empty rule list and a ReferenceInfo built without a login number are both omitted.
		assertNull(bean.getBodyObject("RULE_INFO"));
		assertNull(bean.getBodyObject("REFERENCE_INFO"));
		// An AssureInfo with nothing set is still written, and carries an ASSURE_NAME key.
		assertTrue(bean.getBodyObject("ASSURE_INFO", JSONObject.class).containsKey("ASSURE_NAME"));
		assertNull(bean.getBodyObject("AUTHEN_INFO"));

		rules.getRuleInfoList().add(new KeyValue("RULE", "R"));
		order.setReferenceInfo(new ReferenceInfo("R1"));
		Map<String, Object> authen = new HashMap<String, Object>();
		authen.put("LOGIN_NO", "A1");
		request.setBody("AUTHEN_INFO", authen);
		bean = order.toMBean();
		assertEquals("R", bean.getBodyObject("RULE_INFO", JSONObject.class).get("RULE"));
		assertEquals("R1", bean.getBodyObject("REFERENCE_INFO", JSONObject.class).get("REF_LOGIN_NO"));
		// Once the request holds a real map, AUTHEN_INFO is copied into the outgoing body
		// unchanged.
		assertEquals(authen, bean.getBodyObject("AUTHEN_INFO"));
	}

	@Test
	public void createOrderRefusesAMissingMustFieldBeforeSending() {
		int before = orderService().getOrders().size();
		Map<String, String> pub = pubInfo();
		pub.remove("GROUP_ID");
		try {
			OrderClient.buildBaseOrder(pub, new HashMap()).createOrder();
			fail("order without GROUP_ID was sent");
		} catch (BusiException e) {
			assertEquals("部门编码不能为空", e.getMessage());
		}
		assertEquals(before, orderService().getOrders().size());
	}

	@Test
	public void mustChecksReachNestedParamsAndLists() {
		// A complete order passes without throwing.
		ValidateService.valid(order());

		OrderClient order = order();
		// An empty string fails a must-field the same way null does.
		order.getOprInfo().setChannelTypeMust("");
		assertInvalid(order, "渠道类型不能为空", "10003");

		order = order();
		order.getOrderLineList().get(0).setActionIdMust(null);
		assertInvalid(order, "动作标识不能为空", "10002");

		order = order();
		// An empty list fails like a missing one.
		order.setOrderLineListMust(new ArrayList<OrderLine>());
		assertInvalid(order, "订单行列表不能为空", "10004");

		order = order();
		order.setOprInfoMust(null);
		// A null nested block is reported under its block name, OPR_INFO, with the same suffix
		// 10002 as a null action id.
		assertInvalid(order, "OPR_INFO不能为空", "10002");

		// The sample validates a blank OPR_INFO and ends in the first empty field's error.
		try {
			OrderClient.main(new String[0]);
			fail("main passed validation");
		} catch (BusiException e) {
			assertEquals("渠道类型不能为空", e.getMessage());
		}
	}

	/**
	 * Expects valid to throw, then checks both the message and the full error code. For example,
	 * seq "10003" gives "10010998000310003".
	 */
	private static void assertInvalid(Object object, String message, String seq) {
		try {
			ValidateService.valid(object);
			fail("valid: " + message);
		} catch (BusiException e) {
			assertEquals(message, e.getMessage());
			assertEquals("100109980003" + seq, e.getErrorCode());
		}
	}
}
