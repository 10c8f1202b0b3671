package com.ralreno.jcfx.dt.in;

import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Stand-in for the service framework's input DTO base class.
 */
public abstract class InDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract void decode(MBean mBean);

	/**
	 * Gives the ParamDesc path of the named field, looking through this class and its superclasses;
	 * null when there is no such field.
	 */
	public String getPathByProperName(String properName) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(properName);
				ParamDesc desc = field.getAnnotation(ParamDesc.class);
				return desc == null ? null : desc.path();
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
