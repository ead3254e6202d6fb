/*
 * Stand-in for the Pano360 panorama player (com.martin.ads.vrlib.ui.Pano360ConfigBundle, not served
 * by Maven Central), written from the app's calls. The 360-degree OpenGL player is not part of this
 * build: startEmbeddedActivity hands the video to whatever video player the system has, shown flat,
 * and does nothing when there is none.
 */
package com.martin.ads.vrlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Pano360ConfigBundle {

    private String filePath;

    public static Pano360ConfigBundle newInstance() {
        return new Pano360ConfigBundle();
    }

    public Pano360ConfigBundle setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void startEmbeddedActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(filePath), "video/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
