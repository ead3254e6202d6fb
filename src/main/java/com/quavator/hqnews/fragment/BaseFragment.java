/*
 * Shared helpers for the app's fragments: toasts, a theme colour read from MMKV with a fixed
 * fallback, a rounded background in that colour, and a global web-progress loading dialog.
 * showLoadingDialog records when the dialog appeared. dismissLoadingDialog compares against that
 * time, so the two are meant to be called as a pair, show first.
 */
package com.quavator.hqnews.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.tencent.mmkv.MMKV;

public abstract class BaseFragment extends Fragment {
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment, normally the main thread.
     */
    private Handler handler = new Handler();

    /**
     * The stored value must be a string Color.parseColor accepts, such as "#RRGGBB". A missing or
     * empty value falls back to the built-in red.
     */
    public String getMainColor() {
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_color"))) {
            return MMKV.defaultMMKV().decodeString("config_data_color");
        } else {
            return "#D82524";
        }
    }

    public GradientDrawable getMainColorRoundBg(int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(Color.parseColor(getMainColor()));
        return shape;
    }

    private long dialogCreateTime;// dialog创建时间

    public void showLoadingDialog(String msg) {
        if (getFragmentManager() == null) {
            return;
        }
        dialogCreateTime = System.currentTimeMillis();
        Utils.showWebProgressDialog(getActivity());
    }

    public void dismissLoadingDialog(Runnable runnable) {
        // If the dialog has been up for under 500 ms, closing waits 1000 ms more, e.g. dismissed
        // 200 ms after showing it closes at about 1200 ms. The delayed path runs the callback
        // before dismissing, and the immediate path dismisses first. Without a prior show the time
        // is 0, so it closes at once.
        if (System.currentTimeMillis() - dialogCreateTime < 500) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (runnable != null) {
                        runnable.run();
                    }
                    Utils.dismissWebProgressDialog();

                }
            }, 1000);
        } else {
            Utils.dismissWebProgressDialog();

            if (runnable != null) {
                runnable.run();
            }
        }
    }


}
