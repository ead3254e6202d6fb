/*
 * When run, renders a view into a bitmap and, if that succeeds, posts a SharePicShower to the UI
 * thread to share it. The one-slot bitmaps array carries the result from this runnable to the
 * shower.
 */
package com.quavator.hqnews.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.ThreadManagerBackMain;

class SharePicLoader implements Runnable {
    final NewsDetailActivity activity;
    final Bitmap[] bitmaps;
    final View view;
    final int shareType;

    SharePicLoader(NewsDetailActivity activity, Bitmap[] bitmaps, View view, int shareType) {
        this.activity=activity;
        this.bitmaps=bitmaps;
        this.view=view;
        this.shareType=shareType;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.bitmaps[0] = DownLoadImageUtils.getCacheBitmapFromView(this.view);
        // A null capture means the view could not be drawn. In that case nothing is posted and no
        // share happens.
        if (this.bitmaps[0] != null) {
            ThreadManagerBackMain.getInstance().runOnUIThread(new SharePicShower(this));
        }
    }
}
