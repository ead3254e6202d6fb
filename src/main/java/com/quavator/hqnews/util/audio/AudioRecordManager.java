/*
 * One lazily built instance, shared by every caller, keeps the recorder settings; each setter
 * simply overwrites the earlier value, and nothing is checked or copied.
 */
package com.quavator.hqnews.util.audio;

import android.content.Context;

/**
 * Settings of the voice recorder of a page: where recordings are saved, their longest length in
 * seconds, and the listener that draws the recording tips and gets the finished file.
 */
public class AudioRecordManager {
    private static AudioRecordManager instance;
    private String audioSavePath;
    /**
     * Sixty seconds until setMaxVoiceDuration replaces it.
     */
    private int maxVoiceDuration = 60;
    private IAudioRecordListener audioRecordListener;

    /**
     * Synchronized so that two threads calling at once cannot build two instances; the context
     * argument is not used.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        audioRecordListener = listener;
    }
}
