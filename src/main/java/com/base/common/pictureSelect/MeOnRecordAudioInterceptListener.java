/*
 * Sends the picker's audio-recording request to the system sound recorder; the fragment gets the
 * recording back under requestCode.
 */
package com.base.common.pictureSelect;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;

/**
 * Records audio with the system recorder; the picker reads the recording from the result.
 */
public class MeOnRecordAudioInterceptListener implements OnRecordAudioInterceptListener {

    @Override
    public void onRecordAudio(Fragment fragment, int requestCode) {
        // Needs an installed app that handles RECORD_SOUND_ACTION; the recording's URI comes back
        // in the result intent.
        fragment.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), requestCode);
    }
}
