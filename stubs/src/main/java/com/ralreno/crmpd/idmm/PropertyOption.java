package com.ralreno.crmpd.idmm;

/**
 * Stand-in for the message middleware client's message property names.
 */
public enum PropertyOption {
	COMPRESS, GROUP_ID
}
