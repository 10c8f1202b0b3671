package com.ralreno.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 字符串判空与转换工具
 */
public class StringUtils {

	/**
	 * null、空串、空Map或空集合都视为空
	 */
	public static boolean isEmptyOrNull(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof String) {
			return ((String) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map) obj).isEmpty();
		}
		if (obj instanceof Collection) {
			return ((Collection) obj).isEmpty();
		}
		return false;
	}

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * null stays null; anything else is given as its toString.
	 */
	public static String castToString(Object obj) {
		return obj == null ? null : obj.toString();
	}

	/**
	 * null becomes ""; anything else is given as its toString.
	 */
	public static String convertEmptyWhenNull(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/**
	 * 是否为可带符号、且在long范围内的整数
	 */
	public static boolean isLongNumber(String str) {
		try {
			Long.parseLong(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
