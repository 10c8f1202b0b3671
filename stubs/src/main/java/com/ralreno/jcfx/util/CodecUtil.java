package com.ralreno.jcfx.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the service framework's codec helpers: Base64, and DES under this stand-in's own
 * key.
 */
public class CodecUtil {

	private static final byte[] DES_KEY = "standin!".getBytes(StandardCharsets.US_ASCII);

	public static String encodeBASE64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decodeBASE64(String data) throws IOException {
		try {
			return Base64.getDecoder().decode(data);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}

	public static String encodeDES(String data) throws Exception {
		return encodeBASE64(des(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decodeDES(String data) throws Exception {
		return new String(des(Cipher.DECRYPT_MODE, decodeBASE64(data)), StandardCharsets.UTF_8);
	}

	private static byte[] des(int mode, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY)));
		return cipher.doFinal(data);
	}
}
