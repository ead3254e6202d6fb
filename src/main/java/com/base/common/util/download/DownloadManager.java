/*
 * Asks the server for a resource's size with a HEAD request through a single shared instance.
 */
package com.base.common.util.download;

import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The size the server gives for url (a HEAD request), or -1 when unknown.
     */
    public long getContentLength(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // HEAD asks for headers only, so the size is known without fetching the body.
            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(15000);
            // Any status other than 200 gives -1. So does a missing Content-Length header, which
            // getContentLengthLong reports as -1.
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? conn.getContentLengthLong() : -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
