/*
 * Static string helpers for message ids, UUIDs, file names, date formatting and parsing, uptime
 * text, and checks or filters over split string arrays. Only generateMsgId keeps state: a static
 * counter shared across calls and guarded by the class lock. The other methods are independent and
 * throw on null input unless noted.
 */
package com.ralreno.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * 字符创辅助方法
 *
 */
public class StringUtil {
    /**
     * Rolling sequence for generateMsgId; read and written only inside that synchronized method.
     */
    private static int sendIndex = 1;
    
    /**
     * Returns a 12-digit yyMMddHHmmss time plus a 4-digit sequence, 16 characters in all, unique
     * within one second for up to 9999 calls.
     */
    public synchronized static String generateMsgId(){

        SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss");

        String currentTime = df.format(new Date());

        // The counter is raised before use, so ids run 0001 up to 9998; the call that pushes it
        // past 9999 resets it to 1 and yields 0000, and the cycle restarts at 0001.
        if (++sendIndex>9999){
            sendIndex = 1;
        }

        // Left-pads with zeros, so sequence 7 becomes 0007.
        String index = String.valueOf(sendIndex-1);

        while(index.length() < 4){
            index = "0"+index;
        }

        return currentTime + index;
    }

    /**
     *获取uuid的方法，去除了字符"-"
     *@return
     */
    public static String getUUID(){
        StringBuilder builder = new StringBuilder(UUID.randomUUID().toString());
        // The 36-character UUID has hyphens at 8, 13, 18 and 23; each deletion shifts the rest
        // left by one, so the later ones sit at 12, 16 and 20, leaving 32 hex characters.
        builder.deleteCharAt(8).deleteCharAt(12).deleteCharAt(16).deleteCharAt(20);
        return builder.toString();
    }
    
	/**
	 * 判断字符串v是否是纯ASCII码字符组成的字符串
	 * 
	 * @param v
	 * @return
	 */
	public static boolean isPureAscii(String v) {
		for (int i = 0; i < v.length(); i++) {
			char ch = v.charAt(i);
			// Code 127 and above counts as non-ASCII; an empty string returns true and null
			// throws.
			if (ch >= 127 || ch < 0) {
				return false;
			}
		}
		return true;
	}
	
	public static String generateSpace(int total){
		StringBuffer sb = new StringBuffer();
		// A total of zero or less yields an empty string.
		for (int i = 0; i < total; i++){
			sb.append(" ");
		}
		return sb.toString();
	}
	/**
	 * 创建一个包括时间、随机数的name 文件
	 * @return String
	 */
	public static String makeFileName(int i, String tail){
		// 时间部分
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
		String timeStr = sdf.format(new java.util.Date());
		// 随机部分
		Random rd = new Random();
		// The random part is 0 to 9999 without padding, so name length varies.
		String nameRandom = Integer.toString(rd.nextInt(10000));
		return timeStr + nameRandom + "_" + i + tail;
	}
	/**
	 * 字符串分割
	 * @param src 源字符
	 * @param indent 分割标示
	 * @return
	 */
	public static String[] splitString(String src, String indent){
		// The separator is a regular expression, and trailing empty parts are dropped.
		return src.split(indent);
	}
	/**
	 * 获取时间字符
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String getStringByDate(Date date, String pattern){
		SimpleDateFormat sdf;
		// Only an empty pattern selects the default format.
		if("".equals(pattern)){
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}else{
			sdf = new SimpleDateFormat(pattern); // 格式化模版
		}

		// Any formatting exception, such as a null date, yields an empty string.
		try{
			return sdf.format(date); // 返回字符
		}catch (Exception e){
			return "";
		}
	}
	public static Date getDateByString(String dateStr, String formatStr){
		DateFormat sdf = new SimpleDateFormat(formatStr); // 格式化模版
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		}catch (ParseException e){
			// On a parse failure the trace is printed and null is returned.
			e.printStackTrace();
		}
		return date;
	}
	
	public static String getSysRunTimes(Date date){
		String format = "%s天%s小时";
		Long time = Calendar.getInstance().getTimeInMillis() - date.getTime();
		int d = (int) (time / (24 * 60 * 60 * 1000));
		// Whole days, then whole hours of the remainder: 90,000,000 ms is 1 day plus 3,600,000 ms,
		// giving 1天1小时.
		int h = (int) (time % (24 * 60 * 60 * 1000)) / (1000 * 60 * 60);
		return String.format(format, d, h);
	}
	public static String trimFirstAndLastChar(String source,char element){
		do{
            if(source.isEmpty())break;
            // Each pass strips at most one element from each end: "//a//" with '/' becomes "/a/",
            // then "a".
            int beginIndex = (source.indexOf(element) == 0) ? 1:0;
            int endIndex = (source.lastIndexOf(element) + 1 == source.length()) ? source.lastIndexOf(element):source.length();
            // 字符串只剩一个element时，避免结束位置小于开始位置
            source = source.substring(beginIndex, Math.max(beginIndex, endIndex));

            // An emptied string makes the end check true, because lastIndexOf returns -1 and -1+1
            // equals length 0; the empty check at the top of the next pass ends the loop.
            boolean beginIndexFlag = (source.indexOf(element) == 0)?true:false;
            boolean endIndexFlag = (source.lastIndexOf(element) + 1 == source.length())?true:false;
            if(!beginIndexFlag && !endIndexFlag)break;
        }while(true);
        return source;
	}
	/**
	 * 截取小于length的字段
	 * @param src
	 * @param length
	 * @return
	 */
	public static String trimStringByLen(String src,int length,String split){
		StringBuffer sb = new StringBuffer();
		// Keeps only parts strictly shorter than length and rejoins them with commas, whatever the
		// split pattern: "ab;abcd" with ";" and 3 gives "ab".
		String[] as = src.split(split);
		for (int i = 0; i < as.length; i++) {
			if(as[i].length() < length){
				if(!sb.toString().equals("")){
					sb.append(",");
				}
				sb.append(as[i]);
			}
		}
		
		return sb.toString();
	}
	/**
	 * 判断所有的元素是不是空字符
	 * @param src
	 * @return
	 */
	public static boolean isEmptyAll(String[] src){
		// An empty array returns true; a null element throws.
		boolean isEmptyAll = true;
		for (int i = 0; i < src.length; i++) {
			if(src[i].trim().length() > 0){
				isEmptyAll = false;
			}
		}
		
		return isEmptyAll;
	}
	/**
	 * 判断元素中是否存在空字符
	 * @param src
	 * @return
	 */
	public static boolean isEmptyExists(String[] src){
		// Stops at the first blank element; an empty array returns false.
		boolean isEmptyExists = false;
		for (int i = 0; i < src.length; i++) {
			if(src[i].trim().length() <= 0){
				isEmptyExists = true;
				break;
			}
		}
		
		return isEmptyExists;
	}
	public static boolean isTooLengthAll(String[] src,int length){
		// True only if every trimmed element is longer than length; an empty array returns true.
		boolean isTooLengthAll = true;
		for (int i = 0; i < src.length; i++) {
			if(src[i].trim().length() <= length){
				isTooLengthAll = false;
			}
		}
		
		return isTooLengthAll;
	}
	
	public static String getNormalStr(String[] src,int len){
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < src.length; i++) {
			// Filters on the trimmed text but appends the original element, so surrounding spaces
			// survive in the comma-joined result.
			if((!(src[i].trim()).equals("")) && src[i].trim().length() <= len){
				if(!sb.toString().equals("")){
					sb.append(",");
				}
				sb.append(src[i]);
			}
		}
		return sb.toString();
	}
	/**
	 * Prints the isPureAscii result for an English sample text.
	 */
	public static void main(String[] args) {
		String text = "DIY09 Single longSms test,How much I miss you!If the passionate refreshing breeze knows my heart,it can tell you that I miss you and care you for my life's time.If graceful white cloud knows my heart,it can tell you and I love you would be together with you forever!";
		System.out.println(StringUtil.isPureAscii(text));
	}
}
