/*
 * Event holding one flag, fixed at construction, that tells whether loading finished.
 */
package com.quavator.hqnews.event;

/**
 * A tab's data finished loading: the home page ends its pull-to-refresh.
 */
public class MainTabRefreshFinishedEvent {
    private boolean finished;

    public MainTabRefreshFinishedEvent(boolean finished) {
        this.finished = finished;
    }
}
