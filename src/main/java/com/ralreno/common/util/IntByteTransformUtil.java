package com.ralreno.common.util;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * int与byte数组
 *
 */
public class IntByteTransformUtil {
    /**
     * int 转 byte[]
     * @param num       byte[]的长度
     * @param src       整型的值
     * @return
     * @throws Exception
     */
    public static byte[] int2Bytes(Integer num , Integer src) throws Exception{
        // putInt writes 4 big-endian bytes at the start: num below 4 throws
        // BufferOverflowException, above 4 leaves trailing zeros (num 6, src 1 gives 00 00 00 01
        // 00 00).
        return ByteBuffer.allocate(num).putInt(src).array();
    }

    /**
     * byte[] 转 int
     * @param src
     * @return
     * @throws Exception
     */
    public static Integer bytes2Int(byte[] src) throws Exception{
        // Reads src as signed big-endian; beyond 4 bytes only the low 32 bits survive, and an
        // empty array throws NumberFormatException.
        return new BigInteger(src).intValue();
    }
}
