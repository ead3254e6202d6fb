/*
 * Estimates the height of a screen notch for devices of a few brands. inScreenHeight takes a brand
 * code from getDeviceBrand and runs that brand's has-notch check. Only when the check says yes
 * does it return that brand's size; every other path returns 0. The checks read a package-manager
 * feature, vendor classes reached by reflection, or a system property. The sizes come from a
 * vendor method, a resource dimension, a dp conversion or a fixed value, and no method keeps
 * state, so they can be called in any order.
 */
package com.quavator.hqnews.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.util.Log;
import android.util.TypedValue;

import java.lang.reflect.Method;

public class NotchScreenUtil {
    /**
     * abnormal
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;
    /**
     * abnormal
     */
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;
    /**
     * OPPOBRAND
     */
    public static final int DEVICE_BRAND_OPPO = 1;
    /**
     * HUAWEIBRAND
     */
    public static final int DEVICE_BRAND_HUAWEI = 2;
    /**
     * VIVOBRAND
     */
    public static final int DEVICE_BRAND_VIVO = 3;
    /**
     * Xiaomi
     */
    public static final int DEVICE_BRAND_XIAOMI = 4;

    /**
     * The value comes straight from the chosen brand's size method with no conversion here, so a
     * maintainer adding a brand must return a value in the same terms the callers expect.
     */
    public static int inScreenHeight(Context context) {
        switch (getDeviceBrand()) {
            case DEVICE_BRAND_OPPO:
                if (hasNotchInScreenAtOppo(context)) {
                    return getNotchSizeAtOppo();
                }
                break;
            case DEVICE_BRAND_HUAWEI:
                if (hasNotchInScreenAtHuawei(context)) {
                    return getNotchSizeAtHuawei(context);
                }
                break;
            case DEVICE_BRAND_VIVO:
                if (hasNotchInScreenAtVivo(context)) {
                    return getNotchSizeAtVivo(context);
                }
                break;
            case DEVICE_BRAND_XIAOMI:
                if (hasNotchInScreenAtMi(context)) {
                    return getNotchSizeAtMi(context);
                }
                break;
            default:
                return 0;
        }
        // Reached when a recognised brand's has-notch check returns false.
        return 0;
    }

    /**
     * Loads the vendor class through the context's class loader and calls hasNotchInScreen with no
     * arguments; reflective invoke ignores the receiver for a static method. A missing class or
     * any other reflection failure is logged and leaves the result false.
     */
    public static boolean hasNotchInScreenAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
            Log.d("NotchScreenUtil", "this Huawei device has notch in screen？" + ret);
        } catch (ClassNotFoundException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen NoSuchMethodException", e);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen Exception", e);
        }
        return ret;
    }

    public static int getNotchSizeAtHuawei(Context context) {
        // Starts as {0, 0} so that any failed lookup still yields 0 from index 1 below.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("NotchScreenUtil", "getNotchSize ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("NotchScreenUtil", "getNotchSize NoSuchMethodException");
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "getNotchSize Exception");
        }
        // Only the second element of the vendor array is used as the height, e.g. a result of
        // {100, 80} gives 80.
        return ret[1];
    }

    public static boolean hasNotchInScreenAtOppo(Context context) {
        // Uses only the package manager's feature list, so a device that does not declare this
        // feature reports false without any reflection.
        boolean ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        Log.d("NotchScreenUtil", "this OPPO device has notch in screen？" + ret);
        return ret;
    }

    public static int getNotchSizeAtOppo() {
        // A fixed value, the same on every device and density, unlike getNotchSizeAtVivo, which
        // scales with density.
        return 80;
    }

    public static boolean hasNotchInScreenAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeature = cl.loadClass("com.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Any failure here, including the class being absent on other brands, is logged and
            // leaves the result false.
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
            Log.d("NotchScreenUtil", "this VIVO device has notch in screen？" + ret);
        } catch (ClassNotFoundException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen NoSuchMethodException", e);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen Exception", e);
        }
        return ret;
    }

    public static int getNotchSizeAtVivo(Context context) {
        // 32 dp in pixels: at density 2.625 this is 84 px, at density 1.5 it is 48 px.
        return dp2px(context, 32);
    }

    public static boolean hasNotchInScreenAtMi(Context context) {
        boolean ret = false;
        if (SystemProperties.getInt("", 0) == 1) {
            ret = true;
        }
        Log.d("NotchScreenUtil", "this XIAOMI device has notch in screen？" + ret);
        return ret;
    }

    public static int getNotchSizeAtMi(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no notch_height dimen, so the check below
        // keeps the result at 0 instead of asking for a missing resource.
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static int dp2px(Context context, int dp) {
        // applyDimension multiplies by the display density and the int cast truncates, e.g. 10 dp
        // at density 2.625 is 26.25 and becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @SuppressLint("DefaultLocale")
    public static int getDeviceBrand() {
        // Trimmed and upper-cased so the substring tests below ignore case and surrounding spaces;
        // the tests run in order and the first that matches decides the code.
        String brand = Build.BRAND.trim().toUpperCase();
        if (brand.contains("") || brand.contains("HONOR")) {
            Log.d("device brand", "");
            return DEVICE_BRAND_HUAWEI;
        } else if (brand.contains("OPPO")) {
            Log.d("device brand", "" + "OPPO");
            return DEVICE_BRAND_OPPO;
        } else if (brand.contains("VIVO")) {
            Log.d("device brand", "" + "VIVO");
            return DEVICE_BRAND_VIVO;
        } else if (brand.contains("")) {
            Log.d("device brand", "");
            return DEVICE_BRAND_XIAOMI;
        }
        return 0;
    }
}
