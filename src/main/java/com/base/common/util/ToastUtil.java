/*
 * Shows toasts from any caller using the application context, so no activity is needed.
 * Resource-id overloads resolve the text and fall into the String path, which drops null or empty
 * messages. Below Android P, one shared Toast has its text replaced and is shown again, instead of
 * a new one being created; from P on, every call creates a new Toast.
 */
package com.base.common.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.common.BaseApplication;

public class ToastUtil {
    private static Toast lastToast = null;

    public static void showToast(int resId){
        showToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId, int duration){
        showToast(BaseApplication.getApplication().getResources().getString(resId), duration);
    }

    public static void showToast(String msg, boolean isShow) {
    }

    public static void showToast(String msg) {
        try {
            showToast(msg, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            // If showing throws, for example on a thread without a Looper, the same toast is
            // posted to the main thread and shown again there.
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg, Toast.LENGTH_SHORT));
        }
    }

    public static void showToast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Toast.makeText(BaseApplication.getApplication(), msg, duration).show();
        } else {
            if (lastToast != null) {
                lastToast.setText(msg);
            } else {
                lastToast = Toast.makeText(BaseApplication.getApplication(), msg, duration);
            }
            lastToast.show();
        }
    }

    public static void toast(Context context, String msg){
        Toast.makeText(BaseApplication.getApplication().getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }
}
