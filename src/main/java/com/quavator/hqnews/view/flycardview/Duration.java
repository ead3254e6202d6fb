/*
 * Holds one preset animation length, Normal, at 200 ms, read as an int.
 */
package com.quavator.hqnews.view.flycardview;

/**
 * Animation lengths in milliseconds.
 */
public enum Duration {
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
