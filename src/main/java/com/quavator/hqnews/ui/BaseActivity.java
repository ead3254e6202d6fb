/*
 * Besides fixing the startup order, gathers what every screen shares. That covers the launch
 * helpers, toast and loading shortcuts, status bar styling, the theme colour read from MMKV and
 * grey mode.
 */
package com.quavator.hqnews.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.base.common.view.SaturationView;
import com.tencent.mmkv.MMKV;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from initLayout(), binds the views, then runs
 * initView() and initData() in that order. Launch helpers pass their argument as the extra
 * "bundle" (a Bundle) or "data" (a string, usually JSON).
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected abstract int initLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    public abstract void onClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding needs the content view set first, and must finish before initView touches any
        // bound field.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public static void startActivity(Context context, Class<?> cls) {
        // Plain launch with no extras; the flag rule lives in newIntent.
        context.startActivity(newIntent(context, cls));
    }

    public static void startActivity(Context context, Bundle bundle, Class<?> cls) {
        Intent intent = newIntent(context, cls);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String data, Class<?> cls) {
        Intent intent = newIntent(context, cls);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String data, int requestCode, Class<?> cls) {
        // Built directly rather than through newIntent: an Activity is required here, so no task
        // flag is needed.
        Intent intent = new Intent(activity, cls);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent newIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void toast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void loading() {
        // Shows the shared progress dialog; pair each call with closeLoading.
        Utils.showWebProgressDialog(this);
    }

    public void closeLoading() {
        Utils.dismissWebProgressDialog();
    }

    /** Transparent status bar with the content drawn under it. */
    public void setTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN draws content under the status bar, while LAYOUT_STABLE keeps the
        // insets steady when the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Status bar in the given colour, with dark icons when darkFont is true, light ones otherwise. */
    public void setStatusBarMode(Activity activity, boolean darkFont, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes is a colour resource id, resolved here to a colour value.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decorView = window.getDecorView();
        // Starts from the current flags, so only the light-status-bar bit changes and any other
        // bits set on the decor view are kept.
        int options = decorView.getSystemUiVisibility();
        if (darkFont) {
            options |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            options &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(options);
    }

    /** The theme colour from the app config, "#D82524" when none is stored. */
    public String getMainColor() {
        String color = MMKV.defaultMMKV().decodeString("config_data_color");
        // A missing or empty stored value falls back to the default.
        return TextUtils.isEmpty(color) ? "#D82524" : color;
    }

    public GradientDrawable getMainColorRoundBg(int radius) {
        GradientDrawable shape = new GradientDrawable();
        // radius is in pixels, as setCornerRadius expects.
        shape.setCornerRadius(radius);
        // A stored value that is not a valid colour string makes parseColor throw
        // IllegalArgumentException.
        shape.setColor(Color.parseColor(getMainColor()));
        return shape;
    }

    /** true shows the whole window in grey (mourning mode), false in colour. */
    public void setGray(boolean gray) {
        // Saturation 0 renders the decor view in grey, and 1 restores normal colour.
        SaturationView.getInstance().saturationView(getWindow().getDecorView(), gray ? 0f : 1f);
    }
}
