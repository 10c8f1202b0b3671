package com.ralreno.common.util;

/**
 * 封装数组操作相关的通用方法
 *
 */
public class ArrayUtil {
    /**
     * 获取byte数组 的 子数组
     * @param src       源数组
     * @param begin     开始位子（包含）
     * @param end       结束位置（不包含）
     * @return
     * @throws Exception
     */
    public static byte[] subarray(byte[] src , Integer begin , Integer end) throws Exception{

        // end < begin throws NegativeArraySizeException; begin == end gives an empty array; a null
        // bound throws on unboxing.
        byte[] dest = new byte[end-begin];

        // Copies src[begin, end) into dest from index 0; a bound past src throws
        // ArrayIndexOutOfBoundsException.
        for(Integer i = 0 , j = begin ; j < end ; ){
            dest[(i++)] = src[(j++)];
        }

        return dest;
    }

    /**
     * 合并两个数组
     * @param src1
     * @param src2
     * @return
     * @throws Exception
     */
    public static byte[] addAll(byte[] src1,byte[] src2) throws Exception{

        // Result is src1 followed by src2; a null argument throws NullPointerException.
        byte[] dest = new byte[src1.length+src2.length];

        Integer j = 0 ;
        for(byte b:src1){
            dest[(j++)] = b;
        }
        for(byte b:src2){
            dest[(j++)] = b;
        }

        return dest;
    }
}
