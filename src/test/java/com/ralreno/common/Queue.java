package com.ralreno.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.crmpd.idmm.SimpleProducer;

import java.util.List;

/**
 * Reads what reached the stand-in broker.
 */
public class Queue {

	public static int size(String topic) {
		return SimpleProducer.delivered(topic).size();
	}

	public static SimpleProducer.Delivered last(String topic) {
		List<SimpleProducer.Delivered> list = SimpleProducer.delivered(topic);
		return list.get(list.size() - 1);
	}

	/**
	 * The last message's body, read as the MBean JSON it was sent as.
	 */
	public static JSONObject lastMBean(String topic) {
		return JSON.parseObject(last(topic).body);
	}
}
