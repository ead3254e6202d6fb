/*
 * Android helpers for unit conversion and screen metrics from system resources, bitmap decoding,
 * package info, recursive deletion, parsing of the app's H5 links, HTML stripping, keyboard hiding
 * and two dialogs. The one piece of shared state is a static progress dialog.
 * showWebProgressDialog dismisses the previous one before making a new one, and
 * dismissWebProgressDialog clears the reference, so at most one is tracked at a time.
 */
package com.base.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.base.common.BaseApplication;
import com.base.common.view.CommonDialog;

import java.io.File;

public class Utils {

    /**
     * Holds the activity it was created with until it is dismissed through
     * dismissWebProgressDialog.
     */
    private static Dialog webProgressDialog;

    /**
     * Uses the system density, not a context's. Adding 0.5 before the cast rounds positive values
     * to nearest: 10 dp at density 2.75 is 27.5 + 0.5, giving 28 px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding in the other direction: 28 px at density 2.75 is about 10.18 + 0.5, giving 10
     * dp.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Read from system resources, so no Context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name; an id of 0 means the platform has none, and the
        // height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A bitmap of a bitmap or vector resource (a vector is drawn at its own size).
     */
    public static Bitmap decodeResource(Context context, int resId) {
        // decodeResource returns null for resources that are not raster images, such as vector
        // drawables, which then take the drawable path.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                return null;
            }
            // Drawables with no intrinsic size report -1; the max keeps the bitmap at least 1x1 so
            // createBitmap does not throw.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public static String getVersionName() {
        Context context = BaseApplication.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Deletes a file or a folder with everything in it.
     */
    public static boolean deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder. Their own
                // results are ignored; if any remain, the final delete of the parent returns
                // false.
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * A link to one of the app's own H5 pages (a route after "#/"), which opens in the page with the
     * native bridge; other links open in the plain browser page.
     */
    public static boolean isActivityLink(String url) {
        // Any http or https link that contains "#/" counts, wherever the "#/" appears.
        return !TextUtils.isEmpty(url) && url.startsWith("http") && url.contains("#/");
    }

    /**
     * True when the link carries islogin=1.
     */
    public static boolean isNeedLogin(String url) {
        // A missing parameter or a url without "?" gives null, so false.
        return "1".equals(readValueFromUrlStrByParamName(url, "islogin"));
    }

    /**
     * The value of one query parameter, also when the query follows a "#/" route; null when absent.
     */
    public static String readValueFromUrlStrByParamName(String url, String name) {
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) {
            return null;
        }
        // Everything after the first "?". For example, "a=1#/page?islogin=1&x=2" splits on & and #
        // into "a=1", "/page?islogin=1" and "x=2".
        String query = url.substring(url.indexOf('?') + 1);
        for (String pair : query.split("[&#]")) {
            int eq = pair.indexOf('=');
            // The key runs from just after the last "?" before "=", so "/page?islogin=1" gives the
            // key islogin; with no "?", lastIndexOf gives -1 and the key starts at 0.
            if (eq > 0 && pair.substring(pair.lastIndexOf('?', eq) + 1, eq).equals(name)) {
                // Uri.decode undoes percent escapes; the first pair whose key matches wins.
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    /**
     * Text without HTML tags, entities for spaces or blank lines.
     */
    public static String StripHT(String html) {
        if (html == null) {
            return "";
        }
        // Only &nbsp; becomes a space; other entities stay as written. Line breaks are removed
        // rather than replaced, so adjacent lines run together.
        return html.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").replaceAll("[\\r\\n]+", "").trim();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showWebProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismisses a dialog still tracked from an earlier call, so a second show does not leave
        // the first one on screen with no reference to it.
        dismissWebProgressDialog();
        webProgressDialog = new Dialog(activity);
        webProgressDialog.setContentView(new ProgressBar(activity));
        // Only outside touches are blocked; the dialog is still cancelable by back.
        webProgressDialog.setCanceledOnTouchOutside(false);
        webProgressDialog.show();
    }

    public static void dismissWebProgressDialog() {
        if (webProgressDialog != null) {
            // Any exception from dismiss is swallowed, so the reference is cleared either way.
            try {
                webProgressDialog.dismiss();
            } catch (Exception e) {
            }
            webProgressDialog = null;
        }
    }

    /**
     * A two-button dialog; each button closes it and then runs its action (if any).
     */
    public static void showTwoDialog(Activity activity, String title, String positive, String negative,
                                     final Runnable onPositive, final Runnable onNegative) {
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(title);
        // An empty message hides the message line in CommonDialog.
        dialog.setMessage("");
        dialog.setPositive(positive);
        dialog.setNegtive(negative);
        dialog.setSingle(false);
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The dialog closes before the action runs.
                dialog.dismiss();
                if (onPositive != null) {
                    onPositive.run();
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                if (onNegative != null) {
                    onNegative.run();
                }
            }
        });
        dialog.show();
    }
}
