/*
 * Wraps one android MediaPlayer behind a lazily created singleton. play always releases the
 * previous player and starts a new asynchronous prepare. The prepared flag is set only in the
 * prepared callback and cleared by release. It guards every call that needs a ready player.
 */
package com.base.common.util.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One shared audio player: plays a stream prepared in the background and tells its listener when
 * playback starts.
 */
public class MyMediaPlayer {

    /**
     * Only one state exists; it is sent when playback starts after prepare and when resume
     * restarts it.
     */
    public enum PlayState {
        STATE_PLAYING
    }

    public interface PlayStateListener {
        void onStateChange(PlayState state);
    }

    private static MyMediaPlayer instance;
    private MediaPlayer player;
    /**
     * True only between the prepared callback and the next release. While false, pause, resume and
     * seekTo do nothing, and the getters return 0 or false.
     */
    private boolean prepared;
    private PlayStateListener listener;

    public static synchronized MyMediaPlayer getInstance() {
        if (instance == null) {
            instance = new MyMediaPlayer();
        }
        return instance;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.listener = listener;
    }

    public void play(Uri uri) {
        // Releases any old player first, so only one stream exists at a time.
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        // Playback starts as soon as the stream is ready; callers need no separate start call.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (listener != null) {
                listener.onStateChange(PlayState.STATE_PLAYING);
            }
        });
        try {
            player.setDataSource(uri.toString());
            player.prepareAsync();
        } catch (Exception e) {
            // A bad uri or data source leaves no player and prepared false, so the guarded calls
            // stay inert.
            release();
        }
    }

    public void pause() {
        // isPlaying needs a non-null player; the prepared check ensures one, because release
        // clears both together.
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (prepared && !player.isPlaying()) {
            player.start();
            if (listener != null) {
                listener.onStateChange(PlayState.STATE_PLAYING);
            }
        }
    }

    public boolean isPlay() {
        return prepared && player.isPlaying();
    }

    public int getProgress() {
        // Position and duration are in milliseconds.
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void seekTo(int msec) {
        if (prepared) {
            player.seekTo(msec);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
