package com.ralreno.common.util;

/**
 * 字符串与byte数组的相互转化
 *
 */
public class StringByteTransformUtil {
    /**
     * 使用 GBK 编码获取字符串内容的byte长度
     * @param src
     * @return
     * @throws Exception
     */
    public static int string2BytesLength(String src) throws Exception{
        // Counts GBK bytes, so each Chinese character counts 2; null src throws
        // NullPointerException.
        return src.getBytes("GBK").length;
    }

    /**
     * 使用 GBK 编码填充字符串到byte[]
     * @param dest      byte[]
     * @param src       字符串
     * @return
     * @throws Exception
     */
    public static byte[] string2Bytes(byte[] dest , String src) throws Exception{

        int destLength,srcLength,i,j;

        destLength = dest.length;

        // Null src copies nothing and dest comes back unchanged.
        srcLength = (src == null) ? 0 : src.getBytes("GBK").length;

        // At most dest.length bytes are copied, so long text is cut, possibly mid-character; the
        // rest of dest keeps its previous contents.
        j = destLength < srcLength ? destLength : srcLength;

        for (i = 0 ; i < j ; i++) {
            dest[i] = src.getBytes("GBK")[i];
        }

        return dest;
    }

    /**
     * 使用 GBK 编码回溯到 字符串
     * @param src
     * @return
     * @throws Exception
     */
    public static String byte2String(byte[] src) throws Exception{
        // trim drops every leading and trailing char at or below U+0020, which removes zero
        // padding left by the fill methods.
        return new String(src,"GBK").trim();
    }
    
    /**
    *按GB码填充
    *
    * @param szDest byte数组
    * @param Src
    * @return
    */
   public static byte[] string2GBbytes(byte[] szDest, String Src) throws Exception {
       // Same rules as string2Bytes: null copies nothing, long text is cut to szDest.length.
       int destLength, srcLength, i, j;

       destLength = szDest.length;
       srcLength = (Src == null) ? 0 : Src.getBytes("GBK").length;

       j = destLength < srcLength ? destLength : srcLength;
       for (i = 0; i < j; i++) {
           szDest[i] = Src.getBytes("GBK")[i];
       }
       return szDest;
   }
   /**
    * 使用 UTF-16BE（无BOM）编码填充字符串到byte[]
    * @param szDest 目标数组
    * @param Src
    * @return
    */
   public static byte[] String2UTF8Bytes(byte[] szDest, String Src) throws Exception {
           int destLength,srcLength,i,j;
           destLength = szDest.length;
           // UnicodeBigUnmarked is UTF-16BE with no BOM: two bytes per BMP character, so "ab"
           // fills 4 bytes.
           srcLength = (Src == null)?0:Src.getBytes("UnicodeBigUnmarked").length;
           j = destLength < srcLength?destLength:srcLength;
           for(i=0;i<j;i++){
           	 szDest[i]=Src.getBytes("UnicodeBigUnmarked")[i];
           }
           return szDest;
   }
}
