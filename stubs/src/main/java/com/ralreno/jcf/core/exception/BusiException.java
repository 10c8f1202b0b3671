package com.ralreno.jcf.core.exception;

/**
 * Stand-in for the container's business exception: an error code and a message.
 */
public class BusiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String errorCode;

	public BusiException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
