/*
 * Bundles a typed data payload with a URL and a callback name, built through two constructors or
 * the matching static create factories.
 */
package com.quavator.hqnews.Bean;

public class H5ParamsBean<T> {
    private String url = "";
    private String sCallBack = "";
    /**
     * Protected, so subclasses can read the payload directly.
     */
    protected T data;

    public H5ParamsBean(T data, String url, String sCallBack) {
        this.data = data;
        this.url = url;
        this.sCallBack = sCallBack;
    }


    /**
     * Leaves sCallBack at its empty-string initializer.
     */
    public H5ParamsBean(T data, String url) {
        this.data = data;
        this.url = url;
    }

    public static <K> H5ParamsBean<K> create(K data, String url) {
        return new H5ParamsBean<>(data, url);
    }

    public static <K> H5ParamsBean<K> create(K data, String url, String sCallBack) {
        return new H5ParamsBean<>(data, url, sCallBack);
    }
}
