/*
 * On the UI thread, hands the bitmap in the loader's first array slot to ShareUtil.sharePic, along
 * with the loader's activity and share type.
 */
package com.quavator.hqnews.ui;

import com.quavator.hqnews.util.ShareUtil;

class SharePicShower implements Runnable {
    final SharePicLoader loader;

    SharePicShower(SharePicLoader loader) {
        this.loader=loader;
    }

    @Override // java.lang.Runnable
    public void run() {
        ShareUtil.sharePic(this.loader.activity, this.loader.shareType, this.loader.bitmaps[0]);
    }
}
