/*
 * Checks and requests the right to open windows from the background. When isXiaomi() holds, it
 * reads app op 10021 through a reflected AppOpsManager call; otherwise, or when that call fails,
 * it checks the overlay permission. start opens the matching settings page and falls back to the
 * app's details page when that intent cannot start.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Permission to show windows from the background/over other apps: Xiaomi phones have an own
 * "background pop-up" switch (app op 10021), other phones the system overlay permission.
 */
public class PopBackgroundPermissionUtil {
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean hasPopupBackgroundPermission(Context context) {
        if (isXiaomi()) {
            try {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // The int-op overload is looked up by reflection; any failure lands in the catch
                // and falls through to the overlay check.
                Method method = ops.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                int result = (int) method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, android.os.Process.myUid(), context.getPackageName());
                // Only MODE_ALLOWED counts; any other mode returns false without trying the
                // overlay check.
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Before Android 6.0 overlays need no runtime grant, so the answer there is always true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Opens the settings page where the user grants it; the result comes back under requestCode. */
    public static void start(Activity activity, int requestCode) {
        Intent intent;
        if (isXiaomi()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            // If the chosen settings screen cannot be started, the catch opens the app details
            // page instead, under the same request code.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), requestCode);
        }
    }
}
