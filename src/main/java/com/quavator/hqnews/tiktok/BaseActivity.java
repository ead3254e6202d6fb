/*
 * Base screen for the short-video player. onCreate sets the layout and title, then calls initView,
 * where a subclass assigns mVideoView. The activity's pause, resume, destroy and back key are then
 * forwarded to that player, and every hook still works for a subclass that never assigns one.
 */
package com.quavator.hqnews.tiktok;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quavator.hqnews.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base of the player screens: sets the layout and title, then initView; the subclass creates
 * mVideoView there, and this class pauses, resumes and releases it with the activity and hands it
 * the back key first (to leave full screen).
 */
public abstract class BaseActivity<T extends VideoView> extends AppCompatActivity {

    /**
     * Null until the subclass assigns it in initView; each lifecycle hook checks for null before
     * using it.
     */
    protected T mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        setTitle(getTitleResId());
        // Runs after setContentView, so views of the layout can be looked up here.
        initView();
    }

    protected abstract int getLayoutResId();

    protected int getTitleResId() {
        return R.string.app_name;
    }

    protected void initView() {
    }

    /**
     * Lets the layout run under a transparent status bar.
     */
    protected void setStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first; the activity handles it and closes only when the
        // player does not consume it.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
