/*
 * Callbacks a recorder drives: tip views for recording, too short, timeout countdown and cancel,
 * plus start, finish with uri and duration, and the sound level.
 */
package com.quavator.hqnews.util.audio;

import android.net.Uri;

public interface IAudioRecordListener {
    void initTipView();

    void setRecordingTipView();

    void setAudioShortTipView();

    void setTimeoutTipView(int counter);

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    void onFinish(Uri audioPath, int duration);

    void onAudioDBChanged(int db);
}
