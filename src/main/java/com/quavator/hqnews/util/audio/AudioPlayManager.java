/*
 * Wraps a single MediaPlayer that plays one Uri at a time and reports start, stop and completion
 * to the listener passed in with it. startPlay stops any current audio, prepares the new one
 * asynchronously and starts it once prepared. stopPlay and completion both free the player through
 * release, which also clears the Uri and listener. The public methods are synchronized on the one
 * shared instance.
 */
package com.quavator.hqnews.util.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio at a time (a news article's voice reading); starting another stops the first.
 */
public class AudioPlayManager {
    private static final AudioPlayManager instance = new AudioPlayManager();
    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private IAudioPlayListener playListener;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    public synchronized void startPlay(Context context, Uri audioUri, IAudioPlayListener listener) {
        // The previous listener gets onStop before the new one is stored.
        stopPlay();
        playingUri = audioUri;
        playListener = listener;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());
            // Uses the application context, so the player holds no reference to the caller's
            // activity.
            mediaPlayer.setDataSource(context.getApplicationContext(), audioUri);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (playListener != null) {
                    playListener.onStart(playingUri);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                // Listener and Uri are copied before release clears them, so onComplete still
                // receives them.
                IAudioPlayListener completed = playListener;
                Uri uri = playingUri;
                release();
                if (completed != null) {
                    completed.onComplete(uri);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // On a playback error the listener gets onStop, not onComplete; returning true
                // tells MediaPlayer the error was handled.
                stopPlay();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure reports onStop to the new listener at once.
            stopPlay();
        }
    }

    public synchronized void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        IAudioPlayListener stopped = playListener;
        Uri uri = playingUri;
        try {
            // Only a playing player is stopped; release below frees it whatever its state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        release();
        if (stopped != null) {
            stopped.onStop(uri);
        }
    }

    /** Position of the playing audio in milliseconds, 0 when nothing plays. */
    public synchronized int getCurrentTime() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            // An IllegalStateException from the player also reads as position 0.
            return 0;
        }
    }

    /**
     * Leaves the manager idle: a later stopPlay returns at once and calls no listener.
     */
    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingUri = null;
        playListener = null;
    }
}
