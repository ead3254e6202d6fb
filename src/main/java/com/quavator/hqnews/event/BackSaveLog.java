/*
 * Event carrying one flag, fixed at construction; receivers check isBack before sending the log.
 */
package com.quavator.hqnews.event;

/**
 * Asks the open detail page to send its reading log when back is true.
 */
public class BackSaveLog {
    private boolean back;

    public BackSaveLog(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }
}
