/*
 * Holds the passed string unchanged as the event's only value.
 */
package com.quavator.hqnews.event;

/**
 * Data an H5 page passed to the app through calljs.
 */
public class CallHandleEvent {
    private String data;

    public CallHandleEvent(String data) {
        this.data = data;
    }
}
