/*
 * Clears cached video by deleting the video-cache folder inside the app's internal cache
 * directory.
 */
package com.quavator.hqnews.tiktok.cache;

import android.content.Context;

import com.base.common.util.Utils;

import java.io.File;

public class ProxyVideoCacheManager {

    /**
     * Deletes the directory that holds cached video files.
     */
    public static void clearAllCache(Context context) {
        Utils.deleteDir(new File(context.getCacheDir(), "video-cache").getAbsolutePath());
    }
}
