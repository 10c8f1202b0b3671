/*
 * Tests SendMsgContent, which builds a JSON body from five required fields plus optional ones. It
 * also tests the single and list clients, which check the content, topic and publisher, and only
 * then put each body on a Queue topic. Queue keeps every message per topic, so sends are checked
 * through size increases and through the group, priority and body of the last entry.
 */
package com.ralreno.common.shortmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.Queue;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ShortMsgTest {

	/**
	 * A fresh content is built on each call because the tests change fields in place.
	 */
	private static SendMsgContent content() {
		return new SendMsgContent("13800000000", "00000575", "CRM123", "103", "10315011215462300001");
	}

	@Test
	public void contentHoldsEveryKeyWithBlanksForOptionalFields() {
		JSONObject body = content().getMsgContent();
		assertEquals("13800000000", body.get("PHONENO"));
		// Optional fields are present as empty strings, and HOLD1 defaults to "0". That makes 15
		// keys even with nothing optional set.
		assertEquals("", body.get("PARAMS"));
		assertEquals("", body.get("SERVICENO"));
		assertEquals("0", body.get("HOLD1"));
		assertEquals(15, body.size());

		SendMsgContent content = content();
		JSONObject params = new JSONObject();
		params.put("msg", "内容");
		content.setParams(params);
		content.setOrderId("O1");
		content.setMsgType(SendMsgContent.MSGTYPE.MMSTYPE);
		body = content.getMsgContent();
		// Params are stored as the given JSON object, and the order id goes into SERVICENO.
		assertEquals(params, body.get("PARAMS"));
		assertEquals("O1", body.get("SERVICENO"));
		// Setting the MMS type changes HOLD2 to "0100".
		assertEquals("0100", body.get("HOLD2"));
		// The sample main only has to run without throwing.
		SendMsgContent.main(new String[0]);
	}

	@Test
	public void contentRefusesTheFirstMissingField() {
		// The suffix for each field blanked in the switch below, in the same order. 10004 is not
		// used by content checks.
		String[] codes = { "10001", "10002", "10003", "10005", "10006" };
		for (int i = 0; i < codes.length; i++) {
			SendMsgContent content = content();
			switch (i) {
			case 0: content.setPhoneNo(""); break;
			case 1: content.setTemplateId(null); break;
			case 2: content.setLoginNo(""); break;
			case 3: content.setSysId(""); break;
			default: content.setSeq(null);
			}
			// The topic is TSmsBak, so assertRefused can confirm that nothing was queued there.
			assertRefused(new SendMsgClient(content, "TSmsBak", "PUB1"), codes[i]);
		}
	}

	@Test
	public void sendShortMsgPutsTheBodyOnTheTopicGroupedByPhone() {
		SendMsgClient client = new SendMsgClient(content(), SendMsgClient.Topic.TSmsLow, "PUB1");
		client.setHeader(Collections.<String, Object>singletonMap("ROUTE_KEY", "10"));
		client.sendShortMsg();
		// The single client groups by the content's phone number.
		assertEquals("13800000000", Queue.last("TSmsLow").group);
		JSONObject sent = Queue.lastMBean("TSmsLow");
		assertEquals("00000575", sent.getJSONObject("BODY").get("TEMPLATEID"));
		// The header map set on the client reaches the message's HEADER block as is.
		assertEquals("10", sent.getJSONObject("HEADER").get("ROUTE_KEY"));

		int before = Queue.size("TSmsMiddle");
		SendMsgClient.main(new String[0]);
		// The sample main sends exactly one message to TSmsMiddle.
		assertEquals(before + 1, Queue.size("TSmsMiddle"));
	}

	@Test
	public void listClientSendsEveryBodyAtPriorityOneGroupedBySysId() {
		SendMsgContent second = content();
		second.setPhoneNo("13900000000");
		int before = Queue.size("TSmsgroup");
		new SendMsgListClient(Arrays.asList(content(), second), "102", SendMsgListClient.Topic.TSmsgroup, "PUB1")
				.sendShortMsg();
		assertEquals(before + 2, Queue.size("TSmsgroup"));
		assertEquals("13900000000", Queue.lastMBean("TSmsgroup").getJSONObject("BODY").get("PHONENO"));
		// The list client groups by the group argument, here "102", not by phone number.
		assertEquals("102", Queue.last("TSmsgroup").group);
		// Every message from the list client goes out with priority 1.
		assertEquals(1, Queue.last("TSmsgroup").priority);

		before = Queue.size("TSmsHigh");
		SendMsgListClient.main(new String[0]);
		assertEquals(before + 1, Queue.size("TSmsHigh"));
	}

	@Test
	public void missingTopicOrPublisherIsRefused() {
		assertRefused(new SendMsgClient(content(), null, "PUB1"), "10007");
		assertRefused(new SendMsgClient(content(), "TSmsBak", ""), "10008");
		List<SendMsgContent> list = new ArrayList<SendMsgContent>();
		// Even an empty list is refused when the topic or publisher is blank: 10009 for the topic,
		// 10010 for the publisher.
		assertRefused(new SendMsgListClient(list, "103", "", "PUB1"), "10009");
		assertRefused(new SendMsgListClient(list, "103", "TSmsBak", null), "10010");
		// One bad content stops the whole batch before anything is sent.
		SendMsgContent bad = content();
		bad.setPhoneNo(null);
		assertRefused(new SendMsgListClient(Arrays.asList(content(), bad), "103", "TSmsBak", "PUB1"), "10001");
	}

	/**
	 * The expected code is "99811998" + "0004" + seq; for example, seq "10007" gives
	 * "99811998000410007". The unchanged TSmsBak size proves nothing was sent only for clients
	 * aimed at that topic.
	 */
	private static void assertRefused(Object client, String seq) {
		int before = Queue.size("TSmsBak");
		try {
			if (client instanceof SendMsgClient) {
				((SendMsgClient) client).sendShortMsg();
			} else {
				((SendMsgListClient) client).sendShortMsg();
			}
			fail("sent, expected " + seq);
		} catch (BusiException e) {
			assertEquals("99811998" + "0004" + seq, e.getErrorCode());
		}
		assertEquals(before, Queue.size("TSmsBak"));
	}
}
