/*
 * Tests building message-queue configs from client keys and sending through ProducerClient. A
 * publish config carries a ConfigKey of broker, client ID and topic, and no BuildConfig. A
 * subscribe config carries a BuildConfig and no ConfigKey. sendMessage returns the message ID for
 * a single MBean or string, and "0" for a list, whose elements go out as separate messages. When
 * sending fails, it returns null for a single message and "-1" for a list.
 */
package com.ralreno.common.inform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralreno.common.Queue;
import com.ralreno.crmpd.idmm.BuildConfig;
import com.ralreno.crmpd.idmm.SimpleProducer;
import com.ralreno.crmpd.idmm.pool.ConfigKey;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class InformTest {

	private static final String BROKER = "tcp://127.0.0.1:61616";
	private static final String TOPIC = "TInformTest";

	@Test
	public void configsAreBuiltFromMessageProperties() {
		// Client IDs are P_ or S_ followed by the two parts joined with an underscore.
		assertEquals("P_CRM_ORDER", MsgInform.getPubClientId("CRM", "ORDER"));
		assertEquals("S_CRM_ORDER", MsgInform.getSubClientId("CRM", "ORDER"));

		MessageConfig pub = MessageConfig.getPubConfig("103", "PUB1", "T1");
		// The parts 103 and PUB1 map to client ID Pub103_1 on one broker, and MultiMessageConfig
		// gives the same ConfigKey directly.
		assertEquals(ConfigKey.create(BROKER, "Pub103_1", "T1"), pub.getConfigKey());
		assertEquals("T1", pub.getTopic());
		assertNull(pub.getBuildConfig());
		assertEquals(pub.getConfigKey(), MultiMessageConfig.getPubConfig("103", "PUB1", "T1"));

		BuildConfig sub = MessageConfig.getSubConfig("103", "SUB1", "T2").getBuildConfig();
		assertEquals(BROKER, sub.getBrokerURL());
		assertEquals("Sub103_1", sub.getClientID());
		assertEquals("T2", sub.getDestination());
	}

	@Test
	public void unknownClientKeyIsRefused() {
		for (boolean publish : new boolean[] { true, false }) {
			try {
				if (publish) {
					MessageConfig.getPubConfig("999", "X", "T");
				} else {
					MessageConfig.getSubConfig("999", "X", "T");
				}
				fail();
			} catch (BusiException e) {
				assertEquals("99811998000411003", e.getErrorCode());
				// The message starts with the client ID that could not be found.
				assertTrue(e.getMessage().startsWith(publish ? "P_999_X" : "S_999_X"));
			}
		}
	}

	@Test
	public void sendMessageDeliversBodyGroupAndPriority() {
		MessageConfig config = MessageConfig.getPubConfig("103", "PUB1", TOPIC);
		MBean bean = new MBean();
		bean.setBody("K", "V");

		String id = ProducerClient.sendMessage(config, bean, "g1");
		// When no priority is given, an MBean is sent as its toString text with priority 5.
		assertDelivered(id, bean.toString(), "g1", 5);
		id = ProducerClient.sendMessage(config, bean, "g2", 9);
		assertDelivered(id, bean.toString(), "g2", 9);
		id = ProducerClient.sendMessage(config, "text", "g3", 7);
		assertDelivered(id, "text", "g3", 7);
		id = ProducerClient.sendMessage(config, "plain", "g4");
		// For a plain string without a priority, only the body and group are checked.
		assertDelivered(id, "plain", "g4", null);

		int before = Queue.size(TOPIC);
		assertEquals("0", ProducerClient.sendMessage(config, Arrays.asList("a", "b"), "g5", 3));
		List<SimpleProducer.Delivered> all = SimpleProducer.delivered(TOPIC);
		// The two list elements arrive in order as separate messages, each with its own ID.
		assertEquals(before + 2, all.size());
		SimpleProducer.Delivered a = all.get(before);
		SimpleProducer.Delivered b = all.get(before + 1);
		assertEquals("a", a.body);
		assertEquals("b", b.body);
		assertEquals("g5", b.group);
		assertEquals(3, b.priority);
		assertNotEquals(a.id, b.id);
		// An empty list also gives "0".
		assertEquals("0", ProducerClient.sendMessage(config, Collections.<String>emptyList(), "g6", 3));
	}

	@Test
	public void failedSendGivesNullOrMinusOne() {
		// A subscribe config has no ConfigKey, so no producer can be borrowed for it.
		MessageConfig sub = MessageConfig.getSubConfig("103", "SUB1", TOPIC);
		assertNull(ProducerClient.sendMessage(sub, new MBean(), "g"));
		assertNull(ProducerClient.sendMessage(sub, "x", "g", 1));
		assertEquals("-1", ProducerClient.sendMessage(sub, Arrays.asList("x"), "g", 1));
	}

	private static void assertDelivered(String id, String body, String group, Integer priority) {
		SimpleProducer.Delivered last = Queue.last(TOPIC);
		assertEquals(id, last.id);
		assertEquals(body, last.body);
		assertEquals(group, last.group);
		if (priority != null) {
			assertEquals(priority.intValue(), last.priority);
		}
	}
}
