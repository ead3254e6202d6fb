/*
 * Callbacks for playback of a uri as it starts, stops or completes.
 */
package com.quavator.hqnews.util.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri playingUri);

    void onStop(Uri playingUri);

    void onComplete(Uri playingUri);
}
