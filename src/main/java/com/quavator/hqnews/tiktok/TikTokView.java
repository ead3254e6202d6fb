/*
 * Overlay of one short-video page that also plugs into the player as a control component. attach
 * hands it the ControlWrapper, and play-state callbacks switch the cover and the play icon. Its
 * GestureDetector turns single taps into play toggles and double taps into listener calls. All
 * other controller callbacks are ignored.
 */
package com.quavator.hqnews.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavator.hqnews.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The overlay of one short-video page (cover, texts, action buttons, seek bar) and a control
 * component of the shared player: the cover shows until the video plays, the play icon while it
 * is paused; a tap toggles playback and a double tap reports to the listener (a like).
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView thumb;
    private ImageView mPlayBtn;
    private ControlWrapper mControlWrapper;
    private OnTikTokViewDoubleClickListener onTikTokViewDoubleClickListener;
    /**
     * Created once in the constructor and fed every touch from onTouchEvent.
     */
    private final GestureDetector mGestureDetector;

    public interface OnTikTokViewDoubleClickListener {
        void onDoubleClickCallBack();
    }

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the overlay layout directly into this FrameLayout, so the views below can be
        // found on it.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.tiktok_play_iv);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent report it as consumed. The
                // view then keeps receiving the rest of the gesture, so taps can be detected.
                return true;
            }

            // Fires only once the double-tap timeout has passed with no second tap, so a double
            // tap never also toggles playback.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Null until attach is called, so taps before that do nothing.
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onTikTokViewDoubleClickListener != null) {
                    onTikTokViewDoubleClickListener.onDoubleClickCallBack();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public void setOnTikTokViewDoubleClickListener(OnTikTokViewDoubleClickListener listener) {
        this.onTikTokViewDoubleClickListener = listener;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Called when the component is added to the player; from then on single taps reach the
        // player.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // The overlay itself is the view the player adds.
        return this;
    }

    /**
     * This component does not react to the controller showing or hiding.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than these three leaves both views as they were.
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
