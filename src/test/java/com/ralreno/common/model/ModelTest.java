/*
 * Checks two kinds of message-model behaviour that share no state. The first is error-reason
 * lookup in MsgConstants.MsgErrorType, which accepts either a numeric code or a constant name,
 * together with one byte-length constant. The second is the toString text of the web-service
 * wrappers that carry arrays of delivered SMS records, MMS records and MMS reports.
 */
package com.ralreno.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.common.model.MsgConstants.MsgErrorType;
import com.ralreno.common.model.webservice.MmsMo;
import com.ralreno.common.model.webservice.MmsMoWs;
import com.ralreno.common.model.webservice.MmsRpt;
import com.ralreno.common.model.webservice.MmsRptWs;
import com.ralreno.common.model.webservice.SmsMo;
import com.ralreno.common.model.webservice.SmsMoWs;

import org.junit.Test;

public class ModelTest {

	@Test
	public void errorReasonIsFoundByCode() {
		// Lookups work both by numeric code ("3", "1") and by constant name ("SMSMT_FLOW_OVER").
		// An unknown key gives null instead of an exception.
		assertEquals("短信流量超过设定值", MsgErrorType.getReason("3"));
		assertEquals("彩信消息的总长度超限", MsgErrorType.getReason("1"));
		assertEquals("短信下行流量超限", MsgErrorType.getReason("SMSMT_FLOW_OVER"));
		assertNull(MsgErrorType.getReason("nope"));
		assertEquals(Integer.valueOf(1024), MsgConstants.SMSMT_CONTENT_BYTE_LENGTH);
	}

	@Test
	public void deliveryListsPrintEveryEntry() {
		SmsMo sms = new SmsMo();
		sms.setMsgId("s1");
		sms.setMsgContent("hi");
		SmsMoWs smsWs = new SmsMoWs();
		smsWs.setStatus(MsgConstants.STATUS_SUCCESS);
		// Before the list is set, toString prints it as null instead of failing. The message
		// argument shows the whole string if the suffix check fails.
		assertTrue(smsWs.toString(), smsWs.toString().endsWith(", smsMoList=null}"));
		smsWs.setSmsMoList(new SmsMo[] { sms });
		// The exact text pins the field order, the leading ", " after the class name, and the
		// printing of array elements through each element's own toString inside brackets.
		assertEquals("SmsMoWs{, status='1', errorMsg='null', smsMoList=[SmsMo{, msgId='s1', destId='null', "
				+ "serviceId='null', msgFmt='null', srcTerminalId='null', registeredDelivery='null', msgContent='hi'}]}",
				smsWs.toString());

		MmsMo mms = new MmsMo();
		mms.setSubject("sub");
		MmsMoWs mmsWs = new MmsMoWs();
		mmsWs.setMmsMoList(new MmsMo[] { mms });
		// Only substrings are checked, so the other fields' formatting is free. Unlike SmsMoWs,
		// there is no space after the comma before mmsMoList.
		assertTrue(mmsWs.toString(), mmsWs.toString().contains(",mmsMoList=[MmsMo{") && mmsWs.toString().contains("subject='sub'"));

		MmsRpt rpt = new MmsRpt();
		rpt.setMmStatus(MsgConstants.MMSRPT_STATUS_SUCCESS);
		MmsRptWs rptWs = new MmsRptWs();
		rptWs.setMmsRptList(new MmsRpt[] { rpt });
		// This passes only while MsgConstants.MMSRPT_STATUS_SUCCESS equals "Retrieved".
		assertTrue(rptWs.toString(), rptWs.toString().contains(",mmsRptList=[MmsRpt{") && rptWs.toString().contains("mmStatus='Retrieved'"));
	}
}
