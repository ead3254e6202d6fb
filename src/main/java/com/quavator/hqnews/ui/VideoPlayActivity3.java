/*
 * Plays a single video full screen from a JSON "data" extra holding videoUrl and coverImgPath.
 * onCreate parses the extra and calls init when a URL is present. init shows the cover image,
 * attaches a StandardVideoController with error, completion, playback-control and gesture
 * components, and starts playback. A state listener shows the cover only while idle and hides it
 * while playing or paused. The activity's pause, resume, destroy and back events are forwarded to
 * the player.
 */
package com.quavator.hqnews.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavator.hqnews.R;

import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.ProgressManager;

public class VideoPlayActivity3 extends BaseActivity {

    @BindView(R.id.player)
    VideoView videoView;
    @BindView(R.id.finish_iv)
    ImageView finishIv;
    @BindView(R.id.thumb_iv)
    ImageView thumbIv;

    @Override
    public void initView() {
        setTransparent();
    }

    @SuppressLint("ResourceType")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // optString returns an empty string for a missing key, so JSON without videoUrl reaches
        // the toast. Malformed JSON is only printed, which leaves the screen without a video.
        String dataStr = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                JSONObject obj = new JSONObject(dataStr);
                String videoUrl = obj.optString("videoUrl");
                String coverImgPath = obj.optString("coverImgPath");
                if (TextUtils.isEmpty(videoUrl)) {
                    Toast.makeText(this, "无效视频地址", Toast.LENGTH_SHORT).show();
                } else {
                    init(videoUrl, coverImgPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The close button is wired whether or not playback was set up.
        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init(String url,String thumbUrl) {
        Glide.with(this).load(thumbUrl).into(thumbIv);
        videoView = findViewById(R.id.player);
        videoView.setUrl(url); //设置视频的地址
        StandardVideoController controller = new StandardVideoController(VideoPlayActivity3.this);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        controller.setEnableOrientation(true); //设置自动横竖屏，true为开启，false为关闭
        videoView.setVideoController(controller); //设置控制器

        // saveProgress only logs, and getSavedProgress always returns 0, so each launch plays from
        // the start.
        ProgressManager progressManager = new ProgressManager() {
            @Override
            public void saveProgress(String url, long progress) {
                Log.e("qmx","进度：" + progress);
            }

            @Override
            public long getSavedProgress(String url) {
                return 0;
            }
        };
        videoView.setProgressManager(progressManager);

        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // An error toasts but leaves the cover visibility unchanged.
                    case VideoView.STATE_ERROR:
                        Toast.makeText(VideoPlayActivity3.this, R.string.dkplayer_error_message,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case VideoView.STATE_IDLE:
                        thumbIv.setVisibility(View.VISIBLE);
                        break;
                    case VideoView.STATE_PLAYING:
                        thumbIv.setVisibility(View.GONE);
                        break;
                    case VideoView.STATE_PAUSED:
                        thumbIv.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        videoView.start(); //开始播放
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        //优先使用播放器的返回
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_video_play3;
    }

    @Override
    public void onClick(View v) {

    }
}
