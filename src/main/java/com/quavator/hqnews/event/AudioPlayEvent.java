/*
 * Immutable event carrying a play request: the integer state and the audio's JSON text, both fixed
 * at construction.
 */
package com.quavator.hqnews.event;

/**
 * An H5 page asks to play audio in the floating player: state (above 0 plays) and the audio data
 * as JSON.
 */
public class AudioPlayEvent {
    private int state;
    private String data;

    public AudioPlayEvent(int state, String data) {
        this.state = state;
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public String getData() {
        return data;
    }
}
