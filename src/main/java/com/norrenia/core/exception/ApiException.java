/*
 * Carries only a message and an optional cause; error builds the same object as the one-argument
 * constructor.
 */
package com.norrenia.core.exception;

/**
 * Failure of a server call or of reading its reply (unchecked: callers that do not catch it let it
 * propagate); the message is shown or logged by the caller.
 */
public class ApiException extends RuntimeException {

	public ApiException(String message) {
		super(message);
	}

	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}

	public static ApiException error(String message) {
		return new ApiException(message);
	}
}
