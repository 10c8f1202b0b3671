/*
 * Round-trip tests for the text codecs: Base64 in PrivacyUtil, DES with a random suffix in
 * PwdUtil, and in CodeFormatUtil URL encoding plus keyed and unkeyed encryption pairs. The URL and
 * getDecrypt2 paths return null rather than throwing on a bad percent escape, and urlEncode also
 * returns null for null input.
 */
package com.ralreno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.ralreno.common.utils.PrivacyUtil;
import com.ralreno.common.utils.PwdUtil;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodecTest {

	@Test
	public void privacyUtilIsBase64() throws Exception {
		assertEquals("YWJj", PrivacyUtil.encode("abc"));
		assertEquals("13800000000:pwd", PrivacyUtil.decode(PrivacyUtil.encode("13800000000:pwd")));
	}

	@Test
	public void pwdUtilAppendsThreeRandomCharsToDes() throws Exception {
		String first = PwdUtil.encodeDES("secret");
		String second = PwdUtil.encodeDES("secret");
		// Two encodings of the same text differ only in the last three characters, so stripping
		// them leaves the same DES text. decodeDES must drop them itself.
		assertEquals(first.substring(0, first.length() - 3), second.substring(0, second.length() - 3));
		assertEquals("secret", PwdUtil.decodeDES(first));
		assertNotEquals("secret", first.substring(0, first.length() - 3));
	}

	@Test
	public void urlCodecRoundTripsAndGivesNullForBadEscapes() {
		assertEquals("a+b%26%E4%B8%AD", CodeFormatUtil.urlEncode("a b&中"));
		assertEquals("a b&中", CodeFormatUtil.urlDecode("a+b%26%E4%B8%AD"));
		assertNull(CodeFormatUtil.urlDecode("%zz"));
		assertNull(CodeFormatUtil.urlEncode(null));
	}

	@Test
	public void textCodecsRoundTrip() throws Exception {
		String text = "订单 A1&b=2";
		String encrypted = CodeFormatUtil.getEncrypt(text, "seed");
		assertEquals(text, CodeFormatUtil.getDecrypt(encrypted, "seed"));
		assertEquals(text, CodeFormatUtil.getDecrypt2(CodeFormatUtil.getEncrypt2(text)));
		String key = "0123456789abcdef";
		String byKey = CodeFormatUtil.getEncrypt3(text, key);
		assertNotEquals(encrypted, byKey);
		assertEquals(text, CodeFormatUtil.getDecrypt3(byKey, key));
		// A Base64 wrapping of the bad escape %zz makes getDecrypt2 return null, just as urlDecode
		// does for the bare escape above.
		String badEscape = new String(Base64Util.encode("%zz".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		assertNull(CodeFormatUtil.getDecrypt2(badEscape));
	}
}
