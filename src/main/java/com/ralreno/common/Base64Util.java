/*
 * Thin wrappers over the JDK's standard Base64 codec; decode reads its string as US-ASCII before
 * decoding.
 */
package com.ralreno.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * BASE64 编解码工具
 */
public class Base64Util {

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String data) {
        return Base64.getDecoder().decode(data.getBytes(StandardCharsets.US_ASCII));
    }
}
