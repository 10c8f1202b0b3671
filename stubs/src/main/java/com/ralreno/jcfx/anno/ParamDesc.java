package com.ralreno.jcfx.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the service framework's parameter description: where a field travels in the
 * message and how it is constrained.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamDesc {
	String path();

	ConsType cons();

	String len();

	String desc();

	String type();

	String memo();
}
