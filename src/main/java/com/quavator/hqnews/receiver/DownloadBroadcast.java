/*
 * Listens for download broadcasts for one APK file, which is given at construction. When a
 * download completes and that file exists, the receiver unregisters itself and opens the package
 * installer on the file. A tap on the download notification opens the system downloads screen.
 */
package com.quavator.hqnews.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Waits for the new version's package to finish downloading, then opens the installer for it;
 * a tap on the download notification opens the system download list.
 */
public class DownloadBroadcast extends BroadcastReceiver {
    /**
     * The file whose presence decides whether a completed download is the awaited package.
     */
    private final File apkFile;

    public DownloadBroadcast(File apkFile) {
        this.apkFile = apkFile;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // Every download completion arrives here. While the file is absent the receiver stays
            // registered and waits for a later broadcast.
            if (!apkFile.exists()) {
                return;
            }
            // Unregistering before the installer starts means a later completion broadcast cannot
            // launch the installer a second time.
            context.unregisterReceiver(this);
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, "com.norrenia.honghecms.fileprovider", apkFile);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(install);
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
            Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            downloads.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloads);
        }
    }
}
