/*
 * Checks the string, byte, array and decimal helper methods against fixed expected values. Each
 * check pins one conversion rule, such as truncation to a buffer, byte order, separator trimming
 * or rounding.
 */
package com.ralreno.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class UtilTest {

	@Test
	public void stringUtilGivesTheDocumentedValues() {
		String first = StringUtil.generateMsgId();
		assertTrue(first, first.matches("\\d{16}"));
		// Ids are 16 digits, and two calls in a row give different ids.
		assertNotEquals(first, StringUtil.generateMsgId());
		assertTrue(StringUtil.getUUID().matches("[0-9a-f]{32}"));
		assertTrue(StringUtil.isPureAscii("abc ~"));
		// DEL (0x7F) is counted as not pure ASCII by this helper, while space and tilde are
		// accepted.
		assertFalse(StringUtil.isPureAscii("a\u007f"));
		assertFalse(StringUtil.isPureAscii("中"));
		// All repeats of the separator are stripped at both ends, not just one.
		assertEquals("a,b", StringUtil.trimFirstAndLastChar(",,a,b,", ','));
		assertEquals("", StringUtil.trimFirstAndLastChar(",,,", ','));
		assertEquals("", StringUtil.trimFirstAndLastChar("", ','));
		// Entries longer than 3 characters are dropped: "abcdef" goes, while "ab" and "c" stay.
		assertEquals("ab,c", StringUtil.trimStringByLen("ab,abcdef,c", 3, ","));
		// 90,000,000 ms is 25 hours, which prints as one day and one hour.
		assertEquals("1天1小时", StringUtil.getSysRunTimes(new Date(System.currentTimeMillis() - 90000000L)));
		Date date = StringUtil.getDateByString("2015-01-07 12:12:12", "yyyy-MM-dd HH:mm:ss");
		// An empty pattern falls back to yyyy-MM-dd HH:mm:ss.
		assertEquals("2015-01-07 12:12:12", StringUtil.getStringByDate(date, ""));
		assertEquals("150107", StringUtil.getStringByDate(date, "yyMMdd"));
		StringUtil.main(new String[0]);
	}

	@Test
	public void byteHelpersPadCutAndJoin() throws Exception {
		// Two bytes for the Chinese character plus one for "a" make 3.
		assertEquals(3, StringByteTransformUtil.string2BytesLength("中a"));
		// A 2-byte buffer keeps only "ab" of "abc".
		assertArrayEquals("ab".getBytes("GBK"), StringByteTransformUtil.string2Bytes(new byte[2], "abc"));
		assertEquals("中", StringByteTransformUtil.byte2String(StringByteTransformUtil.string2Bytes(new byte[6], "中")));
		// Each character fills two bytes, high byte first.
		assertArrayEquals(new byte[] { 0, 'a', 0, 'b' }, StringByteTransformUtil.String2UTF8Bytes(new byte[4], "ab"));
		// 258 is 0x0102, written big-endian in 4 bytes.
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, IntByteTransformUtil.int2Bytes(4, 258));
		assertEquals(Integer.valueOf(-2), IntByteTransformUtil.bytes2Int(IntByteTransformUtil.int2Bytes(4, -2)));
		byte[] joined = ArrayUtil.addAll(new byte[] { 1, 2 }, new byte[] { 3 });
		assertArrayEquals(new byte[] { 1, 2, 3 }, joined);
		assertArrayEquals(new byte[] { 2, 3 }, ArrayUtil.subarray(joined, 1, 3));
		// As a double, 2.675 lies just below 2.675, so getting 2.68 requires rounding half up from
		// its shortest decimal form.
		assertEquals(2.68, BigDecimalUtil.getScaleDigit(2.675, 2), 0);
	}
}
