/*
 * Keeps screen-size and status-bar-height caches in static fields, and holds the task panel that
 * is currently shown. getScreenSize updates a shared Point only from valid display metrics.
 * getStatusBarHeight measures the height once, then reuses it. taskDoing hands a task list to the
 * single TaskView. taskDoingUpData leaves the panel alone when the task ids have not changed;
 * otherwise it destroys the panel and builds a new one in its compact form.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.quavator.hqnews.Bean.TaskDoingBean;

import java.lang.reflect.Field;
import java.util.List;

public class TaskUtils {
    /**
     * One Point shared by every caller, so a returned value changes when a later call updates it.
     */
    private final static Point screenSize = new Point();
    private static int statusBarHeight;
    private static TaskView floatView;


    public static Point getScreenSize(final Activity context) {
        if (context == null) {
            return screenSize;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return screenSize;
        }
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return screenSize;
        }
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // A zero area is ignored, and the cache is replaced only when a dimension grows. For
        // example, cached 1080x1920 then 1080x1800 keeps 1080x1920, while a later 1920x1080
        // replaces it because 1920 exceeds 1080.
        if (width * height > 0 && (width > screenSize.x || height > screenSize.y)) {
            screenSize.set(width, height);
        }
        return screenSize;
    }

    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(final Context context) {
        // The first positive result is kept for good. The context must be an Activity for this
        // cast, and the window's visible frame top is taken as the height.
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        // Fallback when the frame top is zero: reflection reads the resource id of the internal
        // status_bar_height dimen and resolves it to pixels. On any exception the cached value
        // stays at zero.
        if (statusBarHeight <= 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static void taskDoing(Activity context, List<TaskDoingBean> list) {
        {
            floatView = TaskView.getInstance(context);
            floatView.setTaskData(list);
        }
    }

    public static void taskDoingUpData(Activity context, List<TaskDoingBean> list) {
        // When the panel exists and the new list has the same ids in the same order, the existing
        // rows are kept as they are.
        if (floatView != null) {
            if (floatView.getTaskViewAllVisibility(list)) {
                return;
            }
        }
        {
            // destroy detaches the panel and clears the singleton, so the next getInstance
            // inflates and attaches a new one.
            TaskView.getInstance(context).destroy();
            floatView = TaskView.getInstance(context);
            floatView.upDataTaskData(list);
        }

    }


}
