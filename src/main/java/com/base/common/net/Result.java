/*
 * Mirrors the server's reply JSON so Gson can fill it through the no-argument constructor,
 * matching JSON keys to field names. The two-argument constructor builds local failures, leaving
 * success false, total 0 and data null.
 */
package com.base.common.net;

/**
 * The reply envelope of the CMS server: {success, errorCode, message, total, end, requestId, data}.
 * errorCode 0 means the call went through.
 */
public class Result<T> {
    private boolean success;
    private int errorCode;
    private String message;
    private int total;
    private boolean end;
    private String requestId;
    private T data;

    public Result() {
    }

    /**
     * Used for HTTP errors and failed calls; the code is the HTTP status or -1.
     */
    public Result(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isEnd() {
        return end;
    }

    public String getRequestId() {
        return requestId;
    }

    public T getData() {
        return data;
    }
}
