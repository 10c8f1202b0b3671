/*
 * Wraps CodecUtil DES encoding, appending three random alphanumeric characters that decodeDES
 * strips before decoding.
 */
package com.ralreno.common.utils;

import com.ralreno.jcfx.util.CodecUtil;

import org.apache.commons.lang.RandomStringUtils;

/*
 * 
 * 功 能: 明文编解码工具
 */
public class PwdUtil {
	// DES密文后追加3位随机字符
	public static String encodeDES(String data) throws Exception {
		String enStr = CodecUtil.encodeDES(data);
		return enStr + RandomStringUtils.randomAlphanumeric(3);
	}

	// 去掉末尾3位随机字符后再解密
	public static String decodeDES(String data) throws Exception {
		// Input shorter than three characters throws; e.g. "abcdX7q" keeps "abcd".
		String deStr = data.substring(0, data.length() - 3);
		return CodecUtil.decodeDES(deStr);
	}
}
