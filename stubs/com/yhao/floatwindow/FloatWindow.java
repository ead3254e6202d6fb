/*
 * Stand-in for FloatWindow (com.yhao.floatwindow fork, not served by Maven Central), written from the
 * app's calls. FloatWindow.with(context)...build() makes a window holding the given view, kept
 * under its tag for FloatWindow.get(tag); show() adds the view to the WindowManager as an overlay
 * over every app (always, as the app asks with setDesktopShow(true); this needs the overlay
 * permission the app checks for), placed at the given fractions of the screen's width and height,
 * and hide() hides it again. The window stays where it is put (EMoveType.INACTIVE).
 */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.yhao.floatwindow.enums.EMoveType;
import com.yhao.floatwindow.enums.EScreen;
import com.yhao.floatwindow.interfaces.BaseFloatWindow;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, BaseFloatWindow> WINDOWS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static BaseFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static class Builder {

        private final Context context;
        private View view;
        private EScreen xScreen = EScreen.WIDTH;
        private float xRatio;
        private EScreen yScreen = EScreen.HEIGHT;
        private float yRatio;
        private String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setX(EScreen screen, float ratio) {
            xScreen = screen;
            xRatio = ratio;
            return this;
        }

        public Builder setY(EScreen screen, float ratio) {
            yScreen = screen;
            yRatio = ratio;
            return this;
        }

        public Builder setMoveType(EMoveType moveType) {
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        /**
         * Ignored in this stub, where the window always shows over other apps; FloatWindow with
         * false shows it only while the app's own activities are in front.
         */
        public Builder setDesktopShow(boolean show) {
            return this;
        }

        public Builder setAutoRotate(boolean autoRotate) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * This stub accepts a missing view and a tag already in use without complaint, replacing
         * any earlier window under that tag; FloatWindow throws IllegalArgumentException for
         * either.
         */
        public void build() {
            WINDOWS.put(tag, new OverlayWindow(this));
        }

        int position(EScreen screen, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((screen == EScreen.WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }
    }

    private static class OverlayWindow implements BaseFloatWindow {

        private final WindowManager windowManager;
        private final View view;
        private final WindowManager.LayoutParams params;
        private boolean added;

        OverlayWindow(Builder builder) {
            windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            view = builder.view;
            params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.x = builder.position(builder.xScreen, builder.xRatio);
            params.y = builder.position(builder.yScreen, builder.yRatio);
        }

        @Override
        public void show() {
            if (!added) {
                windowManager.addView(view, params);
                added = true;
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
