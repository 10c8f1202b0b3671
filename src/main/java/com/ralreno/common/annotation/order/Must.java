/*
 * Marks a field or parameter as required, and is kept at runtime so that reflective validation can
 * read it.
 */
package com.ralreno.common.annotation.order;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必传字段校验
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@SuppressWarnings("deprecation")
@Target(value={ElementType.FIELD, ElementType.PARAMETER})
public @interface Must {

	// When left empty, the validator puts the field name in its error message instead.
	String description() default "";
}
