/*
 * Replaces the picker's camera step with the system camera app. It creates a timestamped file in
 * the app's video or image folder and records its content URI as the picker's camera path. It then
 * launches the capture intent so the picker can read the file when requestCode returns.
 */
package com.base.common.pictureSelect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.base.common.util.LocalPathUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

import java.io.File;

/**
 * Takes the photo or video with the system camera into a file of the app; the picker picks the
 * result up from its camera path.
 */
public class MeOnCameraInterceptListener implements OnCameraInterceptListener {

    private final Activity activity;

    public MeOnCameraInterceptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        // Any mode other than video, including mixed modes, takes a still photo.
        boolean video = cameraMode == SelectMimeType.ofVideo();
        File file = video
                ? new File(LocalPathUtil.getVideoPath(), "VID_" + System.currentTimeMillis() + ".mp4")
                : new File(LocalPathUtil.getImagePath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The file must lie under a path declared for this FileProvider authority, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "com.norrenia.honghecms.fileprovider", file);
        // Stored before launching, because the picker reads the captured file from this path when
        // the result arrives.
        SelectorProviders.getInstance().getSelectorConfig().cameraPath = uri.toString();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the app's content URI, which it could not reach otherwise.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }
}
