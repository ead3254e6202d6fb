/*
 * Handles DownloadManager completion broadcasts and opens the package installer for downloads that
 * CheckUpdate started. It first checks that the download succeeded, then looks up the path
 * CheckUpdate stored in MMKV under downloadedFile plus the id. Only when that path exists does it
 * unregister itself and clear the key, so other completions leave it registered. On Android N and
 * later the file is passed as a FileProvider URI with read permission; earlier versions pass
 * DownloadManager's local URI.
 */
package com.quavator.hqnews.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.MyApp;

import java.io.File;

class DownLoadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Synchronizes on the application object, which every receiver instance shares.
        synchronized (MyApp.getApplication()) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // -1 is the default when the extra is missing.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Uri uri = validDownload(downloadId);
                if (uri != null) {
                    String filePath = MMKV.defaultMMKV().decodeString("downloadedFile" + downloadId);
                    // A null path means this download was not recorded by CheckUpdate, so the
                    // receiver stays registered.
                    if (filePath != null) {
                        MyApp.getApplication().unregisterReceiver(this);
                        MMKV.defaultMMKV().removeValueForKey("downloadedFile" + downloadId);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                           File apkFile = new File(filePath);
                            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content
                            // URI, and NEW_TASK is needed because the receiver's context is not an
                            // activity.
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //判读版本是否在7.0以上
                            Uri apkUri= FileProvider.getUriForFile(context, "com.norrenia.honghecms.fileprovider", apkFile);
                            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        }else {
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.setDataAndType(uri, "application/vnd.android.package-archive");
                        }
                        context.startActivity(install);
                    }
                }
            }
        }
    }


    /**
     * Returns the local URI only for a successful download; any other status, or no row, gives
     * null, and the cursor is closed in every case.
     */
    private static Uri validDownload(long downloadId) {
        DownloadManager downloadManager = (DownloadManager) MyApp.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    return Uri.parse(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }
}
