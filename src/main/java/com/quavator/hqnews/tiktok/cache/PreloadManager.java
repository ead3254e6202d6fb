/*
 * Process-wide registry of preload tasks. getInstance lazily creates the one instance, and the add
 * and remove methods keep a URL-to-position map in insertion order. getPlayUrl hands the URL back
 * unchanged.
 */
package com.quavator.hqnews.tiktok.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the preload tasks of the short-video pages (URL to page position). No video cache library
 * is available, so nothing is downloaded ahead: the player is given the original URL and the
 * tasks are only recorded, paused and cancelled.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    /**
     * Keyed by URL, so adding the same URL again only replaces its position.
     */
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
        mPreloadTasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /**
     * Nothing is fetched ahead, so there is nothing to hold back while the pager moves.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
    }

    /**
     * Also empty, for the same reason as pausePreload.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
    }

    /**
     * The URL to play: without a cache proxy it is the original one.
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
