/*
 * Maps an Android permission string to a localized explanation taken from string resources, so
 * that a permission prompt can tell the user why it is needed.
 */
package com.quavator.hqnews.util;

import android.Manifest;
import android.content.Context;

import com.quavator.hqnews.R;

public class PermissionUtil {


    /**
     * These constants are public and non-final, so reassigning one changes which permission
     * getTips matches.
     */
    public static String CAMERA = "android.permission.CAMERA";

    public static String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    public static String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Compares the permission against each constant in turn and returns the matching resource
     * text; any other string falls back to the generic permission_tips text. The permission must
     * not be null, because equals is called on it.
     */
    public static String getTips(Context context, String permission) {
        String tips = "";
        if (permission.equals(CAMERA)) {
            tips = context.getString(R.string.camera);
        } else if (permission.equals(WRITE_EXTERNAL_STORAGE)) {
            tips = context.getString(R.string.storage);
        } else if (permission.equals(RECORD_AUDIO)) {
            tips = context.getString(R.string.audio);
        } else if (permission.equals(LOCATION)) {
            tips = context.getString(R.string.location);
        } else if (permission.equals(READ_EXTERNAL_STORAGE)) {
            tips = context.getString(R.string.read_storage);
        } else {
            tips = context.getString(R.string.permission_tips);
        }
        return tips;
    }
}
