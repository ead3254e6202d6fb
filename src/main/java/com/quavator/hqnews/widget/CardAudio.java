/*
 * A news card that plays a list of audio URLs, with a control panel for play/pause, previous,
 * next, 15-second skips and a seek bar. onArticleDetail fills the track list from the article's
 * video params, and setText sets the URL to start with. onCenterTop(true) creates the Handler and
 * calls play(); onCenterTop(false) stops polling and releases the player. Once the player reports
 * STATE_PLAYING, progressPoller runs every 500 ms: it reads the duration once per track, applies
 * any pending seek held in mCurrent, and pushes progress to the panel, stopping when playback is
 * no longer running.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.base.common.WgLog;
import com.base.common.util.TimeUtils;
import com.base.common.util.ToastUtil;
import com.base.common.util.player.MyMediaPlayer;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.base.AudioControlPan;
import com.quavator.hqnews.widget.base.RecordAnimation;
import com.quavator.hqnews.widget.tools.ResTool;

import java.util.ArrayList;
import java.util.List;

public class CardAudio extends CardText {

    private MyMediaPlayer mediaPlayer;
    /**
     * Set to 1 by the poller while the player is playing and to 2 when it finds the player
     * stopped.
     */
    private int playerStatus = 0;
    private AudioControlPan audioControlPan;
    private Handler handler = null;
    private String audioUrl;
    /**
     * Pending seek target in milliseconds; 0 means nothing is pending.
     */
    private int mCurrent = 0;
    /**
     * Track length in milliseconds; 0 tells the poller to read it again from the player.
     */
    private int duration = 0;
    //资源路径
    private List<String> audios = new ArrayList<>();
    /**
     * Index into audios of the track now loaded; onPrev and onNext keep it within 0..size-1.
     */
    private int position = 0;
    private Context mContext;

    public CardAudio(Context context) {
        this(context, null);

    }

    public CardAudio(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CardAudio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {

        setBackgroundResource(R.mipmap.bg_fly_audio);


        // The title is pinned to the top with a 20 dp margin and cut to two ellipsized lines, so
        // the record animation placed below it has a fixed anchor.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = ResTool.dp2px(mContext, 20);
        titleTv.setPadding(paddingLR, 0, paddingLR, 0);
        titleTv.setLayoutParams(params);
        titleTv.setTextColor(getResources().getColor(R.color.white));
        titleTv.setMaxLines(2);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);

        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The summary sits above srcTv, which comes from the parent card, with a 27 dp gap, so it
        // stays near the bottom of the card.
        params2.addRule(RelativeLayout.ABOVE, srcTv.getId());
        params2.bottomMargin = ResTool.dp2px(mContext, 27);
        contentTv.setLayoutParams(params2);
        contentTv.setTextColor(getResources().getColor(R.color.white));
        contentTv.setPadding(paddingLR, 0, paddingLR, 0);
        contentTv.setMaxLines(2);
        contentTv.setEllipsize(TextUtils.TruncateAt.END);


        RecordAnimation recordAnimation = new RecordAnimation(getContext());
        // The hashCode becomes the view id so that the BELOW rule for the control panel can refer
        // to this view.
        recordAnimation.setId(recordAnimation.hashCode());
        // The params RecordAnimation already carries are cast to this layout's LayoutParams and
        // edited in place before addView, rather than replaced.
        LayoutParams layoutParams = (LayoutParams) recordAnimation.getLayoutParams();
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(BELOW, titleTv.getId());
        layoutParams.bottomMargin = ResTool.dp2px(getContext(), 20);
        addView(recordAnimation);

        audioControlPan = new AudioControlPan(getContext());
        audioControlPan.OnBtnItemClickListener(new AudioControlPan.OnItemClickListener() {
            @Override
            public void onPlay(boolean isPlaying) {

                // The isPlaying argument is ignored; the toggle follows the player's own isPlay()
                // state and mirrors the result on the panel button.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlay()) {
                        mediaPlayer.pause();
                        audioControlPan.setPlaying(false);
                    } else {
                        mediaPlayer.resume();
                        audioControlPan.setPlaying(true);
                    }
                }

            }

            @Override
            public void onPrev() {
                // With three tracks, position 0 shows a first-track toast and position 2 moves to
                // 1. duration is reset so the poller re-reads the new track's length.
                if (position > 0) {
                    position--;
                    duration = 0;
                    audioUrl = audios.get(position);
                    if (mediaPlayer != null) {
                        mediaPlayer.play(Uri.parse(audioUrl));
                    }
                } else {
                    ToastUtil.showToast("当前已是第一曲");
                }

            }

            @Override
            public void onNext() {

                // With three tracks, position 2 equals size - 1, so a toast is shown instead of
                // advancing.
                if (audios != null && position < audios.size() - 1) {
                    position++;
                    duration = 0;
                    audioUrl = audios.get(position);
                    if (mediaPlayer != null) {
                        mediaPlayer.play(Uri.parse(audioUrl));
                    }
                } else {
                    ToastUtil.showToast("当前已是最后一曲");
                }

            }

            @Override
            public void onSkip(int seconds) {
                // A negative value means skip back 15 s and anything else means skip forward 15
                // s. Both clamp to [0, duration], for example 10 000 ms minus 15 000 ms seeks to
                // 0.
                if (mediaPlayer == null) {
                    return;
                }
                if (seconds < 0) {
                    // mediaPlayer is non-null here, as play() has created it.
                    int currentPosition = mediaPlayer.getProgress();
                    currentPosition = currentPosition - 15 * 1000;
                    if (currentPosition > 0) {
                        audioControlPan.setProgress(currentPosition);
                        audioControlPan.setValue(TimeUtils.ms2HMS1(currentPosition));
                        mediaPlayer.seekTo(currentPosition);
                    } else {
                        audioControlPan.setProgress(0);
                        audioControlPan.setValue(TimeUtils.ms2HMS1(0));
                        mediaPlayer.seekTo(0);
                    }

                } else {
                    int currentPosition = mediaPlayer.getProgress();
                    // The duration is refreshed before clamping so that a value reset to 0 by a
                    // track change does not clamp every forward skip to 0.
                    duration = mediaPlayer.getDuration();
                    currentPosition = currentPosition + 15 * 1000;
                    // Example: progress 50 000 ms and duration 60 000 ms give 65 000, which is not
                    // below the duration, so the panel and the player go to 60 000.
                    if (currentPosition < duration) {
                        audioControlPan.setProgress(currentPosition);
                        audioControlPan.setValue(TimeUtils.ms2HMS1(currentPosition));
                        mediaPlayer.seekTo(currentPosition);
                    } else {
                        audioControlPan.setProgress(duration);
                        audioControlPan.setValue(TimeUtils.ms2HMS1(duration));
                        mediaPlayer.seekTo(duration);
                    }

                }
            }
        });
        audioControlPan.setId(audioControlPan.hashCode());
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(BELOW, recordAnimation.getId());
        audioControlPan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The latest drag is kept as the pending seek, which the poll loop applies once
                // playback is running.
                if (mediaPlayer == null) {
                    return;
                }
                // The seek bar max is the duration in milliseconds (set by the poller), so its
                // progress is used directly as the seek position.
                mCurrent = seekBar.getProgress();
                mediaPlayer.seekTo(seekBar.getProgress());
                audioControlPan.setValue(TimeUtils.ms2HMS1(seekBar.getProgress()));
            }
        });
        addView(audioControlPan, layoutParams1);

        // The parent's like, bookmark and share icons are replaced with white variants to match
        // the audio background.
        like.setImageResource(R.mipmap.icon_fly_audio_zan_white);
        bookmark.setImageResource(R.mipmap.icon_fly_audio_star_white);
        share.setImageResource(R.mipmap.icon_fly_audio_share_white);
    }

    @Override
    public void onArticleDetail(NewsDetailBean articleInfo) {
        super.onArticleDetail(articleInfo);
        // The list is rebuilt only when the article has at least one video param; otherwise the
        // previous list is kept. URLs are added in order, so index i matches param i.
        if (articleInfo.getVideoParams() != null && articleInfo.getVideoParams().size() > 0) {
            if (audios != null) {
                audios.clear();
            } else {
                audios = new ArrayList<>();
            }

            for (int i = 0; i < articleInfo.getVideoParams().size(); i++) {
                audios.add(articleInfo.getVideoParams().get(i).getUrlX());
                WgLog.i("CardAudio", "onArticleDetail:" + articleInfo.getVideoParams().get(i).getUrlX());
            }
        }

    }


    /**
     * The mediaPlayer reference is kept after release, so the next play() reuses it instead of
     * calling getInstance again.
     */
    private void release() {
        if (mediaPlayer != null) mediaPlayer.release();
    }

    private Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                // The duration is read once per track. Example: 185 000 ms sets the bar max to 185
                // 000 and the total label to ms2HMS1(185000).
                if (duration == 0) {

                    duration = mediaPlayer.getDuration();
                    audioControlPan.setMax(duration);
                    audioControlPan.setTotal(TimeUtils.ms2HMS1(duration));
                }

                // Only this branch reposts the runnable, so the loop ends as soon as playback
                // pauses or stops, until a new STATE_PLAYING posts it again.
                if (mediaPlayer != null && mediaPlayer.isPlay()) {
                    playerStatus = 1;

                    if (mCurrent > 0) {
                        mediaPlayer.seekTo(mCurrent);
                        mCurrent = 0;
                    }


                    int progress = mediaPlayer.getProgress();
                    audioControlPan.setProgress(progress);
                    audioControlPan.setValue(TimeUtils.ms2HMS1(progress));


                    handler.postDelayed(progressPoller, 500);
                } else {
                    playerStatus = 2;
                    if (mediaPlayer != null) {
                        // When playback has reached the end, the bar is snapped to full so it does
                        // not stop short of the last poll.
                        if (mediaPlayer.getProgress() >= mediaPlayer.getDuration()) {
                            audioControlPan.setProgress(mediaPlayer.getDuration());
                            audioControlPan.setValue(TimeUtils.ms2HMS1(duration));
                        }
                    }
                }
            }
        }
    };

    /**
     * It needs handler to be set first, because the state listener posts to it; onCenterTop
     * creates the handler before calling this method. Each call replaces the player's state
     * listener.
     */
    private void play() {
        if (!TextUtils.isEmpty(audioUrl)) {
            if (mediaPlayer == null) {
                WgLog.i("CardAudio", "play:mediaPlayer == null");
                mediaPlayer = MyMediaPlayer.getInstance();
            }

            mediaPlayer.setPlayStateListener(new MyMediaPlayer.PlayStateListener() {
                @Override
                public void onStateChange(MyMediaPlayer.PlayState state) {
                    if (state == MyMediaPlayer.PlayState.STATE_PLAYING) {

                        if (mCurrent > 0) {
                            mediaPlayer.seekTo(mCurrent);
                            mCurrent = 0;
                        }

                        handler.postDelayed(progressPoller, 500);
                    }
                }
            });
            try {
                // If play throws, the exception is printed and the panel is not switched to
                // playing.
                mediaPlayer.play(Uri.parse(audioUrl));
                audioControlPan.setPlaying(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtil.showToast("播放路径不存在");
        }
    }

    /**
     * The two-argument setText from the parent sets the texts; a null or empty URL is stored as
     * "", so play() shows its missing-path toast.
     */
    public void setText(String title, String content, String audioUrl) {

        super.setText(title, content);
        WgLog.i("CardAudio", "setText:音频卡片设置基础数据=====");
        if (!TextUtils.isEmpty(audioUrl)) {
            this.audioUrl = audioUrl;
        } else {
            this.audioUrl = "";
        }
    }

    @Override
    public void onCenterTop(boolean isTop) {
        super.onCenterTop(isTop);
        WgLog.i("CardAudio", "onCenterTop:音频卡片到前台====" + isTop);
        if (isTop) {
            // A new Handler on the calling thread's looper is created each time the card comes to
            // the front; its handleMessage adds nothing, and it serves only to post the poller.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                }
            };
            play();
        } else {
            // Pending polls are removed before release so the poller does not run against the
            // released player.
            handler.removeCallbacks(progressPoller);
            release();
        }
    }
}
