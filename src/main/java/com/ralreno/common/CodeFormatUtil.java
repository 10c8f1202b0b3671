package com.ralreno.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 转码、解码工具类
 *
 */
public class CodeFormatUtil {

    /**
     * URLEncoder.encode url转码，失败时返回 null
     * 
     * @param content 待转码内容
     * @return 转码结果
     */
    public static String urlEncode(String content) {
        if (content == null) {
            return null;
        } else {
            String result = null;
            // Any failure is swallowed and null is returned, so callers must expect null.
            try {
                // Spaces become '+' and every non-ASCII byte becomes %XX, so the result is pure
                // ASCII.
                result = URLEncoder.encode(content, "UTF-8");
            } catch (Exception e) {
            }
            return result;
        }
    }

    /**
     * URLDecoder.decode url解码，失败时返回 null
     * 
     * @param content 待解码内容
     * @return 解码结果
     */
    public static String urlDecode(String content) {
        if (content == null) {
            return null;
        } else {
            String result = null;
            try {
                // Malformed % escapes throw IllegalArgumentException, which is caught, so bad
                // input yields null rather than an exception.
                result = URLDecoder.decode(content, "UTF-8");
            } catch (Exception e) {
            }
            return result;
        }
    }

    /**
     * 加密后转十六进制，再 url 转码并 base64 编码
     * @param originalString 原文
     * @param seed 加密种子
     * @return 编码结果
     * @throws UnsupportedEncodingException
     */
    public static String getEncrypt(String originalString,String seed) throws UnsupportedEncodingException {
        // Steps run encrypt, hex, URL-encode, then Base64; getDecrypt undoes them in exactly
        // reverse order, so both methods must change together.
        originalString = SecurityCoderUtil.parseByte2HexStr(SecurityCoderUtil.encrypt(originalString, seed));
        // urlencode
        originalString = urlEncode(originalString);
        // base64
        originalString = new String(Base64Util.encode(originalString.getBytes("utf8")));

        return originalString;
    }

    /**
     * getEncrypt 的逆过程
     * @param ret 编码内容
     * @param key 解密种子
     * @return 原文
     * @throws UnsupportedEncodingException
     */
    public static String getDecrypt(String ret, String key) throws UnsupportedEncodingException {
        // base64
        byte[] oriByte = Base64Util.decode(ret);
        // These bytes are the ASCII output of urlEncode, so reading them as UTF-8 loses nothing.
        ret = new String(oriByte, "utf8");
        // urldecode
        ret = urlDecode(ret);
        // 解密
        ret = new String(SecurityCoderUtil.decrypt(SecurityCoderUtil.parseHexStr2Byte(ret), key), "utf8");

        return ret;
    }

    /**
     * 获取 url + BASE64 编码
     * @param originalString 原文
     * @return 编码结果
     * @throws UnsupportedEncodingException 
     */
    public static String getEncrypt2(String originalString) throws UnsupportedEncodingException {
        
        // urlencode
        originalString = urlEncode(originalString);
        // base64
        originalString = new String(Base64Util.encode(originalString.getBytes("utf8")));

        return originalString;
    }
    
    
    /**
     * 获取 BASE64 + url 解码
     * @param ret 编码内容
     * @return 原文
     * @throws UnsupportedEncodingException 
     */
    public static String getDecrypt2(String ret)throws UnsupportedEncodingException {
        // base64
        byte[] oriByte = Base64Util.decode(ret);
        ret = new String(oriByte, "utf8");
        // urldecode
        ret = urlDecode(ret);
        // This is null when the decoded text holds malformed % escapes.
        return ret;
    }
    
    /**
     * 按 key 加密后转十六进制，再 url 转码并 base64 编码
     * @param originalString 原文
     * @param key 密钥
     * @return 编码结果
     * @throws UnsupportedEncodingException
     */
    public static String getEncrypt3(String originalString,String key) throws UnsupportedEncodingException {
        // This uses encryptByKey, so only getDecrypt3 reverses it; getDecrypt cannot read this
        // output.
        originalString = SecurityCoderUtil.parseByte2HexStr(SecurityCoderUtil.encryptByKey(originalString, key));
        // urlencode
        originalString = urlEncode(originalString);
        // base64
        originalString = new String(Base64Util.encode(originalString.getBytes("utf8")));

        return originalString;
    }

    /**
     * getEncrypt3 的逆过程
     * @param ret 编码内容
     * @param key 密钥
     * @return 原文
     * @throws UnsupportedEncodingException
     */
    public static String getDecrypt3(String ret, String key) throws UnsupportedEncodingException {
        // base64
        byte[] oriByte = Base64Util.decode(ret);
        ret = new String(oriByte, "utf8");
        // urldecode
        ret = urlDecode(ret);
        // 按 key 解密
        ret = new String(SecurityCoderUtil.decryptByKey(SecurityCoderUtil.parseHexStr2Byte(ret), key), "utf8");

        return ret;
    }
    
    
    
}
