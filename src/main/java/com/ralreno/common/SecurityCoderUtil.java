/*
 * AES in ECB mode with PKCS5 padding, plus upper-case hex conversion for the bytes. The seed
 * methods hash the seed with SHA-256 to a 16-byte key, the ByKey methods use the key's UTF-8 bytes
 * unchanged, and both routes end in the private aes helper. Decryption returns raw bytes and needs
 * the same route and key that were used to encrypt.
 */
package com.ralreno.common;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密工具
 */
public class SecurityCoderUtil {

    /**
     * 用种子派生的128位密钥加密
     */
    public static byte[] encrypt(String content, String seed) {
        return aes(Cipher.ENCRYPT_MODE, seedKey(seed), content.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decrypt(byte[] content, String seed) {
        return aes(Cipher.DECRYPT_MODE, seedKey(seed), content);
    }

    /**
     * 直接以 key 的字节作密钥加密，key 须为16、24或32字节
     */
    public static byte[] encryptByKey(String content, String key) {
        return aes(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), content.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decryptByKey(byte[] content, String key) {
        return aes(Cipher.DECRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), content);
    }

    /**
     * 二进制转大写十六进制串
     */
    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 gives "ff" instead of
            // "ffffffff".
            String hex = Integer.toHexString(b & 0xFF);
            // A one-digit value gets a leading zero so each byte yields two characters, e.g. 10
            // becomes 0A.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 十六进制串转二进制
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    private static byte[] seedKey(String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(digest, 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(int mode, byte[] key, byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // A key that is not 16, 24 or 32 bytes fails here and is rethrown as
            // IllegalArgumentException.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
