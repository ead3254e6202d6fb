/*
 * Fetches a remote file over HttpURLConnection into a folder from LocalPathUtil and renders views
 * into bitmaps. It stores bitmaps in the shared image collection through MediaStore.
 * downLoadImgToAlbum and downLoadViewToAlbum both end in saveToAlbum, which sends the result toast
 * to the main thread through ThreadManagerBackMain. The network work itself runs on whatever
 * thread calls in.
 */
package com.base.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads images and media into the app's folders, and saves images or views to the album.
 * Call off the main thread.
 */
public class DownLoadImageUtils {

    public static boolean fileIsExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Saves the file at url into dir under the last segment of the url; returns its path, or ""
     * when the download fails.
     */
    public static String downLoadImg(Context context, String url, String dir) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The file name is everything after the last slash, query string included; a url with no
        // slash uses the whole url as the name.
        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
        // Bytes go to a .part sibling first, so a half-finished download never sits under the
        // final name; only a complete copy is renamed over.
        File part = new File(dir, file.getName() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // try-with-resources closes both streams before the rename below, also when a read
            // fails midway.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            // A failed rename returns "" just as a failed download does.
            return part.renameTo(file) ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            // Removes the partial copy on any failure, including a bad url or an HTTP error
            // status, which getInputStream reports by throwing.
            part.delete();
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Saves an image (a url or a local path) to the album and tells the user how it went.
     */
    public static void downLoadImgToAlbum(Context context, String path) {
        String local = path;
        // Only strings starting with http are fetched first; anything else, including null, goes
        // on as a local path.
        if (path != null && path.startsWith("http")) {
            local = downLoadImg(context, path, LocalPathUtil.getImagePath());
        }
        // A failed download, a null path or a file that does not decode leaves bitmap null, which
        // saveToAlbum reports as a failure.
        Bitmap bitmap = TextUtils.isEmpty(local) ? null : BitmapFactory.decodeFile(local);
        saveToAlbum(context, bitmap);
    }

    public static void downLoadViewToAlbum(Context context, View view) {
        saveToAlbum(context, getViewBitmap(view));
    }

    private static void saveToAlbum(Context context, Bitmap bitmap) {
        String uri = null;
        if (bitmap != null) {
            // insertImage returns the new entry's uri as text, or null when the insert fails.
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), "");
        }
        final boolean saved = uri != null;
        // The result is held in a final local so the lambda can capture it; the toast always shows
        // on the main thread, even when this runs on a worker.
        ThreadManagerBackMain.getInstance().runOnUIThread(() -> ToastUtil.showToast(saved ? "保存成功" : "保存失败"));
    }

    /**
     * The view as drawn on screen (its drawing cache).
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Unlike getViewBitmap, this never lays the view out, so a view that has not been measured
        // gives null, and transparent areas stay transparent.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view laid out at its measured size (also when it is not on screen), on white.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // Width is forced to the screen width and height is left unspecified, so the view
            // takes its natural content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(Utils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Still zero-sized after layout, for example a view with no content, so there is nothing
        // to draw.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first, so transparent parts of the view come out white in the bitmap.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
