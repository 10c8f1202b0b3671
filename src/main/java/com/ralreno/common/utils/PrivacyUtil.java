/*
 * Base64 encodes and decodes strings through CodecUtil.
 */
package com.ralreno.common.utils;

import com.ralreno.jcfx.util.CodecUtil;

import java.io.IOException;

/*
 * 
 * 功 能: base64编解码工具
 */
public class PrivacyUtil {
	public static String encode(String data) {
		return CodecUtil.encodeBASE64(data.getBytes());
	}

	public static String decode(String data) throws IOException {
		byte[] byteArr = CodecUtil.decodeBASE64(data);
		// Uses the default charset, matching getBytes in encode, so text round-trips on one
		// platform.
		return new String(byteArr);
	}
}
