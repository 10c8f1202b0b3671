package com.ralreno.jcfx.error;

/**
 * Stand-in for the service framework's error base class: builds the standard error string.
 */
public class AppError {

	/**
	 * Joins the five parts of a standard error code in order.
	 */
	public static String getErrorCode(String part1, String part2, String part3, String part4, String part5) {
		return part1 + part2 + part3 + part4 + part5;
	}
}
