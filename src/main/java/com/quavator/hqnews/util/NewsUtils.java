/*
 * Caches the screen and status bar sizes in static fields and drives the shared news overlay.
 * taskDoing and taskDoingUpData each destroy any existing NewsFloatingView and build a new one for
 * the given activity before filling it: the first with timed slide-outs, the second with rows
 * already collapsed.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.quavator.hqnews.Bean.NewsDetailBean;

import java.lang.reflect.Field;
import java.util.List;

public class NewsUtils {
    private static final Point screenSize = new Point();
    private static int statusBarHeight;
    private static NewsFloatingView floatView;

    /**
     * The cached size only grows: it is replaced when either new dimension is larger. A null
     * activity or zero-area metrics return the cached Point, which starts at 0, 0, and the same
     * Point object is returned each time.
     */
    public static Point getScreenSize(Activity a) {
        if (null == a) return screenSize;
        WindowManager wm = (WindowManager) a.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(dm);
                int surfaceWidth = dm.widthPixels;
                int surfaceHeight = dm.heightPixels;
                if (surfaceWidth * surfaceHeight > 0) {
                    if (surfaceWidth > screenSize.x || surfaceHeight > screenSize.y) {
                        screenSize.set(surfaceWidth, surfaceHeight);
                    }
                }
            }
        }
        return screenSize;
    }

    /**
     * First reads the top of the visible window frame, so c must be an Activity or the cast
     * throws. If that gives 0, it falls back to the platform status_bar_height dimension, found by
     * reflection; a failure leaves the value at 0.
     */
    public static int getStatusBarHeight(Context c) {
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            ((Activity) c).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        if (statusBarHeight <= 0) {
            try {
                Class<?> c1 = Class.forName("com.android.internal.R$dimen");
                Object obj = c1.newInstance();
                Field field = c1.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = c.getResources().getDimensionPixelSize(x);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static void taskDoing(Activity activity, List<NewsDetailBean> taskBeans) {
        // getInstance is called for destroy so that an instance bound to an older activity is
        // removed before a new one is made for this activity.
        NewsFloatingView.getInstance(activity).destroy();
        floatView = NewsFloatingView.getInstance(activity);
        floatView.setnewsData(taskBeans);
    }

    public static void taskDoingUpData(Activity activity, List<NewsDetailBean> taskBeans) {
        NewsFloatingView.getInstance(activity).destroy();
        floatView = NewsFloatingView.getInstance(activity);
        floatView.upDatanewsData(taskBeans);
    }
}
