/*
 * Delivers either a value or a failure message for one async operation.
 */
package com.base.common.net;

/**
 * Callback for one asynchronous result.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
