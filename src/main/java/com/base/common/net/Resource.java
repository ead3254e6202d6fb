/*
 * Carries one request's outcome to the screens, built by NetworkOnlyResource from a Result.
 * loading produces the in-progress state with code 0 and no message. Only reqId can change after
 * construction.
 */
package com.base.common.net;

/**
 * What a screen gets for one request: its state, the reply's data, the server's error code and
 * message, the total the server reports, and reqId, which a view model may set to tell replies
 * that share one LiveData apart.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int code;
    public final String msg;
    public final int total;
    /**
     * Not set by the constructor and not shown in toString; it stays null unless a caller assigns
     * it.
     */
    public String reqId;

    public Resource(Status status, T data, int code, String msg, int total) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.msg = msg;
        this.total = total;
    }

    /**
     * The data argument lets a screen keep showing earlier data while a reload runs.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null, 0);
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", code=" + code + ", msg='" + msg + "', total=" + total + ", data=" + data + "}";
    }
}
