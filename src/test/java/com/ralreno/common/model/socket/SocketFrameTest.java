/*
 * Round-trips each binary socket frame through encode and decode: connect, SMS and MMS requests
 * and replies. It checks each frame's fixed byte size and that decode throws
 * IllegalArgumentException when a length field inside the frame is out of range. Bad frames come
 * from overwriting one 4-byte integer in a valid encoding. decode is reached by reflection, so one
 * helper serves every frame class. The last test checks that CommandID maps each public static int
 * constant back to its own name.
 */
package com.ralreno.common.model.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class SocketFrameTest {

	/**
	 * Copies the frame and writes a 4-byte integer from IntByteTransformUtil.int2Bytes at the
	 * offset, so the original valid encoding stays usable for the next check. The offset must
	 * leave four bytes inside the array, or arraycopy throws.
	 */
	private static byte[] withInt(byte[] frame, int offset, int value) throws Exception {
		byte[] copy = frame.clone();
		System.arraycopy(IntByteTransformUtil.int2Bytes(4, value), 0, copy, offset, 4);
		return copy;
	}

	/**
	 * Method.invoke wraps whatever decode throws in an InvocationTargetException, so the cause is
	 * unwrapped and must be exactly IllegalArgumentException, not a subclass. A decode that
	 * returns normally fails the test.
	 */
	private static void assertRejected(Object frame, byte[] bytes) throws Exception {
		try {
			// The cast to Object makes the byte array the single argument instead of letting it be
			// taken as the varargs array.
			frame.getClass().getMethod("decode", byte[].class).invoke(frame, (Object) bytes);
			fail("accepted a bad length");
		} catch (java.lang.reflect.InvocationTargetException e) {
			assertEquals(IllegalArgumentException.class, e.getCause().getClass());
		}
	}

	@Test
	public void connectFramesRoundTrip() throws Exception {
		ConnectReq req = new ConnectReq();
		req.setTotalLength(req.CONNECTREQ_TOTAL_LENGTH);
		req.setCommandId(CommandID.APP_BIND);
		req.setSequenceId(1);
		req.setSdkType("0");
		req.setSdkUserName("user");
		req.setSdkPassWord("pass");
		byte[] bytes = req.encode();
		// A connect request is always 32 bytes, so user name and password take fixed-width fields.
		assertEquals(32, bytes.length);
		ConnectReq back = new ConnectReq().decode(bytes);
		// Frames are compared through toString, so this round trip is only as strict as the fields
		// toString prints.
		assertEquals(req.toString(), back.toString());

		ConnectRsp rsp = new ConnectRsp();
		rsp.setTotalLength(rsp.CONNECTRSP_TOTAL_LENGTH);
		rsp.setCommandId(CommandID.APP_BIND_RESP);
		rsp.setSequenceId(1);
		rsp.setStatus(1);
		rsp.setSmsFlow(100);
		rsp.setErrorMsg("成功");
		bytes = rsp.encode();
		assertEquals(70, bytes.length);
		assertEquals(rsp.toString(), new ConnectRsp().decode(bytes).toString());
	}

	@Test
	public void smsFramesRoundTripAndRejectBadLengths() throws Exception {
		SmsMt mt = new SmsMt();
		mt.setTotalLength(mt.SMSMT_TOTAL_LENGTH);
		mt.setCommandId(CommandID.APP_SMS_SUBMIT);
		mt.setSequenceId(2);
		mt.setMsgId("m1");
		mt.setMsgType(0);
		mt.setPriority(1);
		mt.setRegisteredDelivery(1);
		mt.setServiceId("svc");
		mt.setFeeUserType(0);
		mt.setMsgFmt(15);
		mt.setSrcId("10086");
		mt.setDestNum(1);
		mt.setDestTerminalId("13800000000");
		mt.setDestLength(11);
		mt.setMsgContent("你好a");
		// 5 is the byte length of "你好a" when each Chinese character takes two bytes, as UtilTest's
		// 2 + 1 = 3 for "中a" shows.
		mt.setMsgLength(5);
		byte[] bytes = mt.encode();
		// The size matches SMSMT_TOTAL_LENGTH for this content, and decode reports 123 back as the
		// total length.
		assertEquals(123, bytes.length);
		SmsMt back = new SmsMt().decode(bytes);
		assertEquals(Integer.valueOf(123), back.getTotalLength());
		assertEquals("13800000000", back.getDestTerminalId());
		assertEquals("你好a", back.getMsgContent());
		assertEquals(Integer.valueOf(15), back.getMsgFmt());
		// Three corruptions must each be rejected on their own: 17 at offset 99, and both 6 and -1
		// at offset 114. The two values at 114 test a high bound and a negative value for the same
		// field.
		assertRejected(new SmsMt(), withInt(bytes, 99, 17));
		assertRejected(new SmsMt(), withInt(bytes, 114, 6));
		assertRejected(new SmsMt(), withInt(bytes, 114, -1));

		SmsMo mo = new SmsMo();
		mo.setTotalLength(mo.SMSMO_TOTAL_LENGTH);
		mo.setCommandId(CommandID.APP_SMS_DELIVER);
		mo.setSequenceId(3);
		mo.setMsgId("m2");
		mo.setDestId("10086");
		mo.setServiceId("svc");
		mo.setMsgFmt(8);
		mo.setSrcTerminalId("13800000000");
		mo.setRegisteredDelivery(0);
		mo.setMsgContent("hello");
		mo.setMsgLength(5);
		bytes = mo.encode();
		assertEquals(124, bytes.length);
		SmsMo moBack = new SmsMo().decode(bytes);
		assertEquals("hello", moBack.getMsgContent());
		assertEquals("13800000000", moBack.getSrcTerminalId());
		// Cutting one byte off the 124-byte frame must also fail, so decode checks the overall
		// size as well as the inner fields.
		assertRejected(new SmsMo(), ArrayUtil.subarray(bytes, 0, 123));

		SmsRsp rsp = new SmsRsp();
		rsp.setTotalLength(rsp.SMSRSP_TOTAL_LENGTH);
		rsp.setCommandId(CommandID.APP_SMS_SUBMIT_RESP);
		rsp.setSequenceId(2);
		rsp.setStatus(0);
		rsp.setMsgId("m1");
		rsp.setErrorMsg("ok");
		bytes = rsp.encode();
		assertEquals(98, bytes.length);
		assertEquals(rsp.toString(), new SmsRsp().decode(bytes).toString());
	}

	@Test
	public void mmsFramesRoundTripAndRejectBadLengths() throws Exception {
		MmsMt mt = new MmsMt();
		mt.setTotalLength(mt.MMSMT_TOTAL_LENGTH);
		mt.setCommandId(CommandID.APP_MMS_SUBMIT);
		mt.setSequenceId(4);
		mt.setMsgId("m3");
		mt.setServiceId("svc");
		mt.setSenderAddress("10086");
		mt.setDestNum(1);
		mt.setRecipientAddress("13800000000");
		mt.setDestLength(11);
		mt.setDeliveryReport(1);
		mt.setPriority(2);
		mt.setSubject("主题");
		mt.setContent(new byte[] { 1, 2, 3 });
		mt.setMsgLength(3);
		byte[] bytes = mt.encode();
		assertEquals(229, bytes.length);
		MmsMt back = new MmsMt().decode(bytes);
		assertEquals("主题", back.getSubject());
		assertEquals("13800000000", back.getRecipientAddress());
		assertArrayEquals(new byte[] { 1, 2, 3 }, back.getContent());
		// The MMS submit frame has two length fields, at offsets 79 and 222, and each is corrupted
		// separately.
		assertRejected(new MmsMt(), withInt(bytes, 79, 15));
		assertRejected(new MmsMt(), withInt(bytes, 222, 4));

		MmsMo mo = new MmsMo();
		mo.setTotalLength(mo.MMSMO_TOTAL_LENGTH);
		mo.setCommandId(CommandID.APP_MMS_DELIVER);
		mo.setSequenceId(5);
		mo.setMsgId("m4");
		mo.setSenderAddress("13800000000");
		mo.setRecipientAddress("10086");
		mo.setSubject("s");
		mo.setContent("body");
		mo.setMsgLength(4);
		bytes = mo.encode();
		assertEquals(225, bytes.length);
		assertEquals("body", new MmsMo().decode(bytes).getContent());
		// In the 225-byte MMS deliver frame, the integer at offset 217 is set to 5 while the body
		// "body" is 4 bytes. The test expects that frame to be rejected.
		assertRejected(new MmsMo(), withInt(bytes, 217, 5));

		MmsRpt rpt = new MmsRpt();
		rpt.setTotalLength(rpt.MMSRPT_TOTAL_LENGTH);
		rpt.setCommandId(CommandID.APP_MMS_RPT);
		rpt.setSequenceId(6);
		rpt.setMsgId("m3");
		rpt.setRecipientAddress("13800000000");
		rpt.setSenderAddress("10086");
		rpt.setMmStatus("Retrieved");
		rpt.setMmStatusText("已接收");
		bytes = rpt.encode();
		assertEquals(237, bytes.length);
		// The status text is Chinese and still round-trips unchanged through the fixed-width
		// report frame.
		assertEquals(rpt.toString(), new MmsRpt().decode(bytes).toString());

		MmsRsp rsp = new MmsRsp();
		rsp.setTotalLength(rsp.MMSRSP_TOTAL_LENGTH);
		rsp.setCommandId(CommandID.APP_MMS_SUBMIT_RESP);
		rsp.setSequenceId(4);
		rsp.setStatus(1000);
		rsp.setMsgId("m3");
		rsp.setErrorMsg("ok");
		bytes = rsp.encode();
		assertEquals(98, bytes.length);
		assertEquals(rsp.toString(), new MmsRsp().decode(bytes).toString());
	}

	@Test
	public void everyCommandCodeIsNamedAfterItsConstant() throws Exception {
		int named = 0;
		// getFields returns only public fields, and only static int ones are counted. Any other
		// public constant in CommandID is skipped.
		for (Field field : CommandID.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
				// Each command code must map back to exactly its constant's name.
				assertEquals(field.getName(), CommandID.getCommandid(field.getInt(null)));
				named++;
			}
		}
		// There are exactly 16 such constants, so adding or removing one means updating this
		// count.
		assertEquals(16, named);
		// A Java name cannot start with a digit, so this code has no constant. The test expects it
		// back as its hexadecimal digits with no 0x prefix.
		assertEquals("80000009", CommandID.getCommandid(0x80000009));
	}
}
