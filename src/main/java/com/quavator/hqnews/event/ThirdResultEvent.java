/*
 * Event holding one string fixed at construction: the sign-in result as JSON.
 */
package com.quavator.hqnews.event;

/**
 * A third-party sign-in finished; result is the account as JSON.
 */
public class ThirdResultEvent {
    private String result;

    public ThirdResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
