/*
 * Tests that request DTOs read their blocks out of an MBean body, and that OprInfo encodes back to
 * the map it decoded. BusiInDTO reads OPR_INFO, ASSURE_INFO and AUTHEN_INFO. OrderInDTO reads
 * OPR_INFO under keys whose getters have other names. Fields missing from a block come back as
 * empty strings in the assure and authen blocks, but as null in OPR_INFO.
 */
package com.ralreno.common.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.ralreno.common.dto.in.AuthenInfo;
import com.ralreno.common.dto.in.BusiInDTO;
import com.ralreno.common.dto.in.OprInfo;
import com.ralreno.common.dto.in.OrderInDTO;
import com.ralreno.common.dto.out.StandardOutDTO;
import com.ralreno.jcfx.dt.MBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DtoDecodeTest {

	private static Map<String, Object> map(String... keyValues) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Arguments alternate key then value, so their count must be even.
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void busiInDtoDecodesItsThreeBlocks() {
		MBean bean = new MBean();
		Map<String, Object> opr = map("REGION_ID", "0791", "LOGIN_NO", "A1", "OP_CODE", "1000");
		bean.setBody("OPR_INFO", opr);
		bean.setBody("ASSURE_INFO", map("ASSURE_NAME", "N", "ID_ICCID", "110"));
		bean.setBody("AUTHEN_INFO", map("LOGIN_NO", "A1", "REGION_ID", "0791"));
		BusiInDTO dto = new BusiInDTO();
		dto.decode(bean);
		assertEquals("0791", dto.getOprInfo().getRegionId());
		assertEquals("1000", dto.getOprInfo().getOpCode());
		assertFalse("the IS_NULL flag lands only in a copy", opr.containsKey("IS_NULL"));
		assertEquals("N", dto.getAssurePubInfo().getAssureName());
		assertEquals("110", dto.getAssurePubInfo().getIdIccid());
		assertEquals("", dto.getAssurePubInfo().getAssurePhone());
		assertEquals("A1", dto.getAuthenPubInfo().getLoginNo());
		assertEquals("", dto.getAuthenPubInfo().getSessionId());
	}

	@Test
	public void busiInDtoLeavesAbsentOrEmptyBlocksNull() {
		MBean bean = new MBean();
		bean.setBody("ASSURE_INFO", new HashMap());
		BusiInDTO dto = new BusiInDTO();
		dto.decode(bean);
		// A missing OPR_INFO still gives an OprInfo with null fields, while an absent or empty
		// assure or authen block leaves that object null.
		assertNull(dto.getOprInfo().getLoginNo());
		assertNull(dto.getAssurePubInfo());
		assertNull(dto.getAuthenPubInfo());
	}

	@Test
	public void orderInDtoDecodesOprInfoUnderItsWireKeys() {
		MBean bean = new MBean();
		bean.setBody("OPR_INFO", map("CHANNEL_TYPE", "7", "CUST_ID_TYPE", "1", "CUST_ID_VALUE", "139", "SYSTEM_NOTE", "n"));
		OrderInDTO dto = new OrderInDTO();
		dto.decode(bean);
		assertEquals("7", dto.getOprInfo().getChannelType());
		// CUST_ID_TYPE, CUST_ID_VALUE and SYSTEM_NOTE are read through getCustTypeId,
		// getCustTypeValue and getSysNote.
		assertEquals("1", dto.getOprInfo().getCustTypeId());
		assertEquals("139", dto.getOprInfo().getCustTypeValue());
		assertEquals("n", dto.getOprInfo().getSysNote());
		assertNull(dto.getOprInfo().getLoginNo());
	}

	@Test
	public void oprInfoEncodesWhatItDecodedAndAuthenInfoFillsBlanks() {
		Map<String, Object> in = map("REGION_ID", "0791", "LOGIN_NO", "A1", "OP_CODE", "1000", "CONTACT_ID", "C1",
				"OP_NOTE", "note", "CHANNEL_TYPE", "7");
		OprInfo opr = new OprInfo();
		opr.decode(in);
		// encode gives a map equal to the input, so each of these six keys is written back under
		// the same name.
		assertEquals(in, opr.encode());

		AuthenInfo authen = new AuthenInfo();
		authen.setClassCode("old");
		authen.decode(map("APP_ID", "app"));
		assertEquals("app", authen.getAppId());
		// decode overwrites fields absent from the input with empty strings, so the earlier
		// classCode is lost.
		assertEquals("", authen.getClassCode());
	}

	@Test
	public void standardOutDtoEncodesAFreshEmptyMBean() {
		StandardOutDTO out = new StandardOutDTO();
		MBean first = out.encode();
		// The encoded MBean prints the same as a new one, and each call gives a new object.
		assertEquals(new MBean().toString(), first.toString());
		assertNotSame(first, out.encode());
	}
}
