package com.ralreno.jcfx.dt.out;

import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;

/**
 * Stand-in for the service framework's output DTO base class.
 */
public abstract class OutDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract MBean encode();
}
