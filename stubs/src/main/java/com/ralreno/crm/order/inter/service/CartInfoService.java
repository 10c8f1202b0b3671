package com.ralreno.crm.order.inter.service;

import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the CRM order service that OrderClient.createOrder calls: takes the order, keeps
 * it in memory and answers with a new order id and the number of order lines it took.
 */
@Component("cartInfoService")
public class CartInfoService {

	private final AtomicLong sequence = new AtomicLong();
	private final List<MBean> orders = new ArrayList<MBean>();

	public synchronized Map<String, Object> createCartInfoService(MBean order) {
		if (order.getBodyObject("OPR_INFO") == null) {
			throw new IllegalArgumentException("OPR_INFO is missing");
		}
		Collection<?> lines = order.getBodyObject("BUSIINFO_LIST", Collection.class);
		if (lines == null) {
			throw new IllegalArgumentException("BUSIINFO_LIST is missing");
		}
		orders.add(order);
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("ORDER_ID", "CO" + sequence.incrementAndGet());
		result.put("ORDER_LINE_COUNT", lines.size());
		return result;
	}

	/**
	 * The orders taken so far, oldest first.
	 */
	public synchronized List<MBean> getOrders() {
		return new ArrayList<MBean>(orders);
	}
}
