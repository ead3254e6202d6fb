/*
 * Builds one folder per media kind under the app's external files folder, or under internal
 * storage when that is unavailable. Each call creates the folder if needed.
 */
package com.base.common.util;

import com.base.common.BaseApplication;

import java.io.File;

/**
 * The app's folders for downloaded media; each path ends with a separator.
 */
public class LocalPathUtil {

    private static String getPath(String name) {
        // getExternalFilesDir gives null when shared storage is not available, hence the internal
        // fallback.
        File base = BaseApplication.getApplication().getExternalFilesDir(null);
        if (base == null) {
            base = BaseApplication.getApplication().getFilesDir();
        }
        File dir = new File(base, name);
        // The mkdirs result is ignored; it is also false when the folder already exists.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getVideoPath() {
        return getPath("video");
    }

    public static String getImagePath() {
        return getPath("image");
    }

    public static String getBottomNavImagePath() {
        return getPath("bottomnav");
    }
}
