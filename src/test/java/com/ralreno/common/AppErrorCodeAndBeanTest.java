/*
 * Tests error-code building and calling a bean method named by a service string. invokeRefBean
 * takes a service string, an input and a result type, and here it reaches an order-creating
 * method. An unknown bean, an unknown method or a failed call becomes a BusiException with code
 * 9999999 and a fixed message prefix.
 */
package com.ralreno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;

import java.util.Map;

import org.junit.Test;

public class AppErrorCodeAndBeanTest {

	private static final String SERVICE = "com_ralreno_crm_order_inter_service_CartInfoService_createCartInfoService";

	@Test
	public void errorCodeJoinsFixedPartsServiceAndSequence() {
		// The code is 998, a two-digit part that defaults to 11, then 998, the service 0004 and
		// the sequence 11003. A third argument replaces the 11, as 22 does below.
		assertEquals("99811998000411003", AppErrorCode.getErrorCode("0004", "11003"));
		assertEquals("99822998000411003", AppErrorCode.getErrorCode("0004", "11003", "22"));
	}

	@Test
	public void invokeRefBeanCallsTheNamedBeanMethod() {
		MBean order = new MBean();
		order.setBody("OPR_INFO", new JSONObject());
		order.setBody("BUSIINFO_LIST", new JSONArray());
		Map result = LocalBeanFactory.invokeRefBean(SERVICE, order, Map.class);
		assertTrue(String.valueOf(result.get("ORDER_ID")).startsWith("CO"));
		assertEquals(0, result.get("ORDER_LINE_COUNT"));
	}

	@Test
	public void invokeRefBeanRaisesBusiExceptionForUnknownBeanMethodAndFailure() {
		// The bean name in the message is the second-to-last underscore segment with its first
		// letter lowered. A missing method names the whole service string instead.
		assertBusi("com_x_NoSuchService_run", new MBean(), "spring bean[noSuchService]未找到");
		assertBusi("com_x_CartInfoService_noSuchMethod", new MBean(), "实体方法[com_x_CartInfoService_noSuchMethod]未找到");
		// The order service refuses an order without OPR_INFO; the failure comes back as a BusiException.
		assertBusi(SERVICE, new MBean(), "调用方法[" + SERVICE + "]失败");
	}

	private static void assertBusi(String service, Object input, String message) {
		try {
			LocalBeanFactory.invokeRefBean(service, input, Map.class);
			fail("no BusiException for " + service);
		} catch (BusiException e) {
			assertEquals("9999999", e.getErrorCode());
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}
}
