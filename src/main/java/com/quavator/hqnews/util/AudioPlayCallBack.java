/*
 * Callback for audio playback, notified on pause and while playing.
 */
package com.quavator.hqnews.util;

public interface AudioPlayCallBack<Result> {
    public void playPause();

    public void playing();
}
