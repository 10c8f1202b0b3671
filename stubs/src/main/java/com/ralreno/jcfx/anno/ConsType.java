package com.ralreno.jcfx.anno;

/**
 * Stand-in for the service framework's parameter constraints: CT001 required, QUES optional.
 */
public enum ConsType {
	CT001, QUES
}
