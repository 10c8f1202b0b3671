package com.ralreno.crmpd.idmm;

import com.ralreno.crmpd.idmm.pool.ConfigKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the message middleware client's producer. There is no broker here: send buffers a
 * copy of the message, and commit hands the buffered messages to an in-process store kept per
 * topic, logging each one.
 */
public class SimpleProducer {

	private static final Logger log = LoggerFactory.getLogger(SimpleProducer.class);
	private static final AtomicLong SEQUENCE = new AtomicLong();
	private static final Map<String, List<Delivered>> TOPICS = new ConcurrentHashMap<String, List<Delivered>>();

	private final ConfigKey configKey;
	private final List<Delivered> pending = new ArrayList<Delivered>();
	private int priority = 5;

	public SimpleProducer(ConfigKey configKey) {
		this.configKey = configKey;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Buffers the message until commit and returns its id.
	 */
	public String send(String topic, Message<?> message) {
		String id = configKey.getClientId() + "-" + SEQUENCE.incrementAndGet();
		pending.add(new Delivered(id, topic, message.getProperty(PropertyOption.GROUP_ID), priority,
				String.valueOf(message.getBody())));
		return id;
	}

	public void commit() {
		for (Delivered message : pending) {
			TOPICS.computeIfAbsent(message.topic, topic -> Collections.synchronizedList(new ArrayList<Delivered>()))
					.add(message);
			log.info("broker {} topic {} id {} group {} priority {}: {}", configKey.getBrokerUrl(), message.topic,
					message.id, message.group, message.priority, message.body);
		}
		pending.clear();
	}

	/**
	 * The messages committed to a topic so far, oldest first.
	 */
	public static List<Delivered> delivered(String topic) {
		List<Delivered> queue = TOPICS.get(topic);
		return queue == null ? Collections.<Delivered>emptyList() : new ArrayList<Delivered>(queue);
	}

	/**
	 * One message as the broker keeps it.
	 */
	public static class Delivered {
		public final String id;
		public final String topic;
		public final String group;
		public final int priority;
		public final String body;

		Delivered(String id, String topic, String group, int priority, String body) {
			this.id = id;
			this.topic = topic;
			this.group = group;
			this.priority = priority;
			this.body = body;
		}
	}
}
