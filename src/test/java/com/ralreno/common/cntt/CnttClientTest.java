/*
 * Tests the client that publishes query and operation messages to the TRecQryCntt and TRecOprCntt
 * topics. Before each test, a request MBean with a ROUTE_KEY header, AUTHEN_INFO, REFERENCE_INFO
 * and an empty ASSURE_INFO is placed on DataBus; after each test it is cleared. The client copies
 * the header and those blocks into what it sends and puts the caller's map in as OPR_INFO. Sent
 * messages are read back through Queue.
 */
package com.ralreno.common.cntt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.Queue;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.DataBus;
import com.ralreno.jcfx.dt.MBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CnttClientTest {

	private final CnttClient client = new CnttClient();

	@Before
	public void setRequest() {
		MBean request = new MBean();
		request.getHeader().put("ROUTE_KEY", "10");
		request.setBody("AUTHEN_INFO", block("LOGIN_NO", "A1"));
		request.setBody("REFERENCE_INFO", block("LOGIN_NO", "R1"));
		request.setBody("ASSURE_INFO", new HashMap());
		DataBus.setMBean(request);
	}

	@After
	public void clearRequest() {
		DataBus.setMBean(null);
	}

	private static Map<String, Object> block(String key, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}

	private static Map<String, Object> checkMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("CUST_ID_TYPE", "1");
		map.put("CUST_ID_VALUE", "13900000000");
		map.put("LOGIN_NO", "A1");
		map.put("OP_CODE", "1000");
		map.put("LOGIN_ACCEPT", "900001");
		map.put("CONTACT_ID", "C1");
		map.put("PRODUCER", "PUB1");
		return map;
	}

	@Test
	public void qryMessageCarriesOprInfoHeaderAndAuthenInfo() {
		client.sendQryMsg(checkMap());
		JSONObject sent = Queue.lastMBean("TRecQryCntt");
		JSONObject body = sent.getJSONObject("BODY");
		assertEquals("13900000000", body.getJSONObject("OPR_INFO").get("CUST_ID_VALUE"));
		assertEquals("A1", body.getJSONObject("AUTHEN_INFO").get("LOGIN_NO"));
		// Query messages carry AUTHEN_INFO but not REFERENCE_INFO, and they are published with
		// group 0.
		assertFalse(body.containsKey("REFERENCE_INFO"));
		assertEquals("10", sent.getJSONObject("HEADER").get("ROUTE_KEY"));
		assertEquals("0", Queue.last("TRecQryCntt").group);
	}

	@Test
	public void oprMessageAlsoCarriesNonEmptyReferenceAndAssureInfo() {
		client.sendOprMsg(checkMap());
		JSONObject body = Queue.lastMBean("TRecOprCntt").getJSONObject("BODY");
		assertEquals("C1", body.getJSONObject("OPR_INFO").get("CONTACT_ID"));
		assertEquals("R1", body.getJSONObject("REFERENCE_INFO").get("LOGIN_NO"));
		// The empty ASSURE_INFO set before the test is left out, but once it has a field it is
		// sent.
		assertFalse(body.containsKey("ASSURE_INFO"));

		DataBus.getMBean().setBody("ASSURE_INFO", block("ASSURE_NAME", "N"));
		client.sendOprMsg(checkMap());
		body = Queue.lastMBean("TRecOprCntt").getJSONObject("BODY");
		assertEquals("N", body.getJSONObject("ASSURE_INFO").get("ASSURE_NAME"));
	}

	@Test
	public void missingRequiredFieldIsRefusedBeforeSending() {
		// Each required field is paired with the sequence part of its error code; the full code is
		// 99811998, then 0006, then that sequence.
		String[][] cases = { { "CUST_ID_TYPE", "10005" }, { "CUST_ID_VALUE", "10006" }, { "LOGIN_NO", "10003" },
				{ "OP_CODE", "10004" }, { "LOGIN_ACCEPT", "10007" } };
		for (String[] c : cases) {
			Map<String, Object> map = checkMap();
			map.remove(c[0]);
			assertRefused(map, false, c[0] + " 必传", c[1]);
			assertRefused(map, true, c[0] + " 必传", c[1]);
		}
		Map<String, Object> map = checkMap();
		map.put("CONTACT_ID", "");
		// An empty CONTACT_ID is refused only for operation messages, so the query send with the
		// same map succeeds.
		assertRefused(map, true, "CONTACT_ID 必传", "10002");
		client.sendQryMsg(map);
	}

	@Test
	public void unknownProducerIsRefused() {
		Map<String, Object> map = checkMap();
		map.put("PRODUCER", "NOBODY");
		try {
			client.sendQryMsg(map);
			fail();
		} catch (BusiException e) {
			// An unknown PRODUCER gives the 0004 service code with sequence 11003, not the 0006
			// codes of the field checks.
			assertEquals("99811998000411003", e.getErrorCode());
		}
	}

	private void assertRefused(Map<String, Object> map, boolean opr, String message, String seq) {
		String topic = opr ? "TRecOprCntt" : "TRecQryCntt";
		int before = Queue.size(topic);
		try {
			if (opr) {
				client.sendOprMsg(map);
			} else {
				client.sendQryMsg(map);
			}
			fail("sent without " + message);
		} catch (BusiException e) {
			assertEquals(message, e.getMessage());
			assertEquals("99811998" + "0006" + seq, e.getErrorCode());
		}
		// A refused send must publish nothing, so the topic's message count stays the same.
		assertEquals(before, Queue.size(topic));
	}
}
