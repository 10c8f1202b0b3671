/*
 * Source-only method annotation holding three string ids: one for the method, one for its input
 * DTO and one for its output DTO. The compiler discards it, so nothing can read it at runtime.
 */
package com.ralreno.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(value={ElementType.METHOD})
public  @interface ErrorRange {
	/**
	 * 方法id
	 * @return
	 */
	public String Method();
	
	/**
	 * 入参数id
	 * @return
	 */
	public String InDTO();
	
	/**
	 * 出边参数id
	 * @return
	 */
	public String OutDTO();
}
