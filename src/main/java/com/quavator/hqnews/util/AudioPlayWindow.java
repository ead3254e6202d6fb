/*
 * Plays one audio track at a time in a floating overlay window through a single shared instance,
 * with play/pause, previous/next, play-mode and close buttons. A play overload takes a state code
 * and the track data, either a JSON string or an AudioPlayItemBean, and routes to start, pause,
 * resume or destroy. Starting a track inflates the views, shows the overlay, or a permission
 * dialog if the overlay check fails, and creates a MediaPlayer that starts itself once prepared.
 * While it plays, a Timer samples the position every second and a Handler writes it to the text
 * views, and a 5-second CountDownTimer slides the window mostly out of view. The track list, play
 * mode and previous/next choice live in AudioPlayController, and finishing a track asks it for the
 * next one.
 */
package com.quavator.hqnews.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.BaseApplication;
import com.base.common.WgLog;
import com.base.common.util.DateTimeUtil;
import com.base.common.util.ToastUtil;
import com.base.common.view.CommonDialog;
import com.base.common.view.FloatView;
import com.tencent.mmkv.MMKV;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.enums.EMoveType;
import com.yhao.floatwindow.enums.EScreen;
import com.yhao.floatwindow.interfaces.BaseFloatWindow;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.audioplay.AudioPlayController;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudioPlayWindow {

    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static AudioPlayWindow instance;
    /**
     * The activity last passed to a play overload; initView uses it to inflate the views and to
     * build the permission dialog.
     */
    private Activity context;
    private CommonDialog dialog;
    /**
     * The activity the current dialog was built with, so initView rebuilds the dialog when play is
     * called from a different activity.
     */
    private Activity dialogContext;
    /**
     * The overlay window registered under the tag "mFirstWindowA". It is built once and afterwards
     * only shown and hidden, never rebuilt.
     */
    private BaseFloatWindow mFirstWindow = null;
    private View playView = null;
    private ImageView playIv, closeIv;
    private TextView titleVoiceTv;
    private TextView playProgress, allProgress;
    private LinearLayout llAudioRoot = null;

    /**
     * True while the window is slid out of view; it decides whether a tap on the close button
     * stretches the window back or destroys playback.
     */
    private Boolean shrink = false;
    private MediaPlayer mediaPlayer;
    private String voiceUrl;
    private String title;

    /**
     * Start offset in seconds. onPrepared keeps only its whole part and converts it to
     * milliseconds for seekTo.
     */
    private double currentTime;

    /**
     * State code from the last play call: 1 start a new track, 2 pause, 3 resume, 4 destroy; any
     * other value is stored and nothing else happens.
     */
    private int state = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * The last JSON accepted by the varargs play overload; destroy sets it back to null.
     */
    private String data = null;

    private Handler handler = null;
    /**
     * Static and written from click listeners, the completion callback and the Timer thread. The
     * value 4 makes the play button rebuild the player from voiceUrl instead of resuming the old
     * one.
     */
    private static int playState = 0;  // 1.正在播放中  2.暂停状态  3.继续播放  4.播放结束


    /**
     * Static and created only once; each start() call restarts the 5-second countdown whose
     * onFinish shrinks the window.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Configured once in initView together with the views; init and the dialog's positive button
     * call build() on it before looking the window up by its tag.
     */
    private FloatWindow.Builder mBuilderA = null;

    private ImageView ivPlayMode, ivPlayPre, ivPlayNext;

    private AudioPlayWindow() {
    }

    /**
     * Double-checked lazy creation. The lock object is FloatView.class, so it is shared with any
     * other code that synchronizes on that class.
     */
    public static AudioPlayWindow getInstance() {
        if (instance == null) {
            synchronized (FloatView.class) {
                if (instance == null) {
                    instance = new AudioPlayWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Makes sure the views exist, then shows the overlay if the permission check passes and the
     * permission dialog otherwise. The window is built only on the first successful pass; later
     * passes reuse it and just call show.
     */
    private void init() {
        initView();
        if (getAppOps(context)) {
            if (mFirstWindow == null) {
                mBuilderA.build();
                mFirstWindow = FloatWindow.get("mFirstWindowA");
            }
            mFirstWindow.show();
        } else {
            dialog.show();
        }
    }

    /**
     * Reads audioUrl, title and currentTime from the JSON for every state code, not only for 1.
     * getString throws when audioUrl or title is missing, and the catch then leaves the earlier
     * fields as they were. A missing currentTime makes optDouble return NaN, which the int cast in
     * onPrepared turns into 0.
     */
    public void play(Activity context, int state, String data, Class<?>... className) {
        this.state = state;
        this.context = context;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                voiceUrl = object.getString("audioUrl");
                title = object.getString("title");
                currentTime = object.optDouble("currentTime");
                this.data = data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.state == 1) {
            playing();
        } else if (this.state == 2) {
            mediaPause();
        } else if (this.state == 3) {
            mediaPlay();
        } else if (this.state == 4) {
            destroy();
        }
    }

    /**
     * The page callback is popped on every call, whatever the state, so a pause or resume call
     * also uses it up. Unlike the varargs overload, this one parses the JSON only for state 1 and
     * does not store it in data.
     */
    public void play(Activity context, int state, String data) {
        this.state = state;
        this.context = context;
        AudioPlayController.NewsPageCallBack pageCallBack = AudioPlayController.getInstance().popPageCallBack();
        if (this.state == 1) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    voiceUrl = object.getString("audioUrl");
                    title = object.getString("title");
                    currentTime = object.optDouble("currentTime");
                    // The outer track becomes the item being played. Entries of playList with an
                    // empty "url" are skipped, so a list of three entries with one blank url hands
                    // the controller two items.
                    JSONArray playList = object.optJSONArray("playList");
                    AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                    audioPlayItemBean.setArticleId("");
                    audioPlayItemBean.setTitle(title);
                    audioPlayItemBean.setAudioUrl(voiceUrl);
                    audioPlayItemBean.setCurrentTime(currentTime);
                    audioPlayItemBean.setAudioStory(true);
                    if (playList != null && playList.length() > 0) {
                        List<AudioPlayItemBean> infoBeans = new ArrayList<>();
                        for (int i = 0; i < playList.length(); i++) {
                            JSONObject audioJson = playList.getJSONObject(i);
                            if (TextUtils.isEmpty(audioJson.optString("url", ""))) {
                                continue;
                            }
                            AudioPlayItemBean infoBean = new AudioPlayItemBean();
                            infoBean.setArticleId(audioJson.optString("id", ""));
                            infoBean.setTitle(audioJson.optString("title", ""));
                            infoBean.setAudioUrl(audioJson.optString("url", ""));
                            infoBean.setAudioStory(true);
                            infoBeans.add(infoBean);
                        }
                        // playing runs before the controller is told about the new item, so the
                        // player is already preparing when startNewPlay and setAudioPlayList run.
                        playing();
                        AudioPlayController.getInstance().startNewPlay(audioPlayItemBean);
                        AudioPlayController.getInstance().setAudioPlayList(infoBeans);
                    } else {
                        // With no playList in the JSON, the popped page callback is asked to fetch
                        // a list, if one was registered; otherwise only the single track is known
                        // to the controller.
                        playing();
                        AudioPlayController.getInstance().startNewPlay(audioPlayItemBean);
                        if (pageCallBack != null) {
                            pageCallBack.fetchAudioPlayList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (this.state == 2) {
            mediaPause();
        } else if (this.state == 3) {
            mediaPlay();
        } else if (this.state == 4) {
            destroy();
        }
    }

    /**
     * A null item leaves the previous url, title and offset in place, and for state 1 that
     * previous track is played again while null is passed to startNewPlay.
     */
    public void play(Activity context, int state, AudioPlayItemBean audioPlayItemBean) {
        this.state = state;
        this.context = context;
        if (audioPlayItemBean != null) {
            voiceUrl = audioPlayItemBean.getAudioUrl();
            title = audioPlayItemBean.getTitle();
            currentTime = audioPlayItemBean.getCurrentTime();
        }
        if (this.state == 1) {
            playing();
            AudioPlayController.getInstance().startNewPlay(audioPlayItemBean);
        } else if (this.state == 2) {
            mediaPause();
        } else if (this.state == 3) {
            mediaPlay();
        } else if (this.state == 4) {
            destroy();
        }
    }

    /**
     * Order matters: init must run first so the title view and the window exist, and the old
     * player is released before initMediaPlayer replaces the field. Starting the countdown again
     * here restarts the 5-second shrink delay for each new track.
     */
    public void playing() {
        init();
        if (titleVoiceTv != null) {
            titleVoiceTv.setText(title);
        }
        mediaRelease();
        initMediaPlayer(voiceUrl);

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5000, 5000) {

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    shrinkView(llAudioRoot);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * After destroy, clearData has emptied voiceUrl, so neither hide nor show touches the window
     * until a new track is played.
     */
    public void hideAudioPlay() {
        if (mFirstWindow != null && !TextUtils.isEmpty(voiceUrl)) {
            mFirstWindow.hide();
        }
    }

    public void showAudioPlay() {
        if (mFirstWindow != null && !TextUtils.isEmpty(voiceUrl)) {
            // The Handler is bound to the looper of the calling thread, and the window reappears
            // 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFirstWindow.show();
                }
            }, 500);
        }
    }

    /**
     * Looks up checkOp by reflection and calls it with op number 24, the caller's uid and this
     * package. Only MODE_ALLOWED counts as permitted. A missing service, a missing method or any
     * exception during the call gives false, and init then shows the dialog.
     */
    @SuppressLint({"WrongConstant", "SoonBlockedPrivateApi"})
    private boolean getAppOps(Context context) {
        try {
            Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return false;
            }
            Class appOpsClass = appOps.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;
            Method method = appOpsClass.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = 24;
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            int mode = ((Integer) method.invoke(appOps, args)).intValue();
            return mode == AppOpsManager.MODE_ALLOWED;//只有打开
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called on every init. The dialog part runs when there is no dialog yet or the activity has
     * changed, the view part and the Handler run only once, and the play mode is read again each
     * time.
     */
    private void initView(Class<?>... className) {
        if (dialog == null || dialogContext != context) {
            dialogContext = context;
            dialog = new CommonDialog(context);
            dialog.setCancelable(false);
            dialog.setTitle("开启悬浮功能");
            dialog.setPositive("开启");
            dialog.setNegtive("暂不开启");
            dialog.setMessage("播放效果悬浮在其它页面之上，需要您在系统设置中手动开通系统权限。点击取消后关闭悬浮效果。");
            dialog.setSingle(false);
            // Choosing the positive button builds and shows the overlay even though the permission
            // check failed. The negative button only dismisses the dialog, so no window appears
            // for that track.
            dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {

                    mFirstWindow = FloatWindow.get("mFirstWindowA");
                    if (mFirstWindow == null) {
                        mBuilderA.build();
                        mFirstWindow = FloatWindow.get("mFirstWindowA");
                    }
                    mFirstWindow.show();
                    dialog.dismiss();

                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            });
        }
        if (playView == null) {
            // Inflated once with a null parent and kept for the whole life of the singleton, so
            // later calls reuse these views even when the activity differs.
            playView = LayoutInflater.from(context).inflate(R.layout.view_audio_window_layout, null);
            playView.setClickable(true);
            playView.setFocusable(true);

            llAudioRoot = playView.findViewById(R.id.ll_audio_root_layout);
            playIv = playView.findViewById(R.id.play_voice_iv);
            ivPlayMode = playView.findViewById(R.id.iv_play_mode);
            ivPlayPre = playView.findViewById(R.id.iv_play_pre);
            ivPlayNext = playView.findViewById(R.id.iv_play_next);
            closeIv = playView.findViewById(R.id.close_voice_iv);
            titleVoiceTv = playView.findViewById(R.id.title_voice_tv);
            playProgress = playView.findViewById(R.id.play_progress);
            allProgress = playView.findViewById(R.id.all_progress);

            // While the window is shrunk, this button is the visible strip and brings the player
            // back; otherwise it stops playback and hides everything.
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shrink) {
                        stretchView(llAudioRoot);
                    } else {
                        playState = 4;
                        destroy();
                    }
                }
            });
            // Three cases: a playing track is paused (state 2); a track in state 4 (ended, or just
            // switched) gets a fresh player from voiceUrl, if there is one; anything else resumes
            // the existing player (state 3).
            playIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPause();
                            playState = 2;
                        } else if (playState == 4) {
                            if (!TextUtils.isEmpty(voiceUrl)) {
                                mediaRePlay();
                            }
                        } else {
                            mediaPlay();
                            playState = 3;
                        }
                    }
                }
            });
            // Toggles between mode 0 and 1 in the controller and switches the icon to match;
            // initView reads the stored mode back from MMKV under "key_play_mode".
            ivPlayMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AudioPlayController.getInstance().getPlayMode() == 0) {
                        AudioPlayController.getInstance().changePlayMode(1);
                        ivPlayMode.setImageResource(R.drawable.voice_mode_random);
                    } else {
                        AudioPlayController.getInstance().changePlayMode(0);
                        ivPlayMode.setImageResource(R.drawable.voice_mode_order);
                    }
                }
            });

            ivPlayPre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a single item in the list, previous and next only show a toast.
                    // Otherwise state 4 and the pause icon are set first, so a play-button tap
                    // while the new track loads rebuilds the player instead of resuming the
                    // released one.
                    if (!AudioPlayController.getInstance().checkSingleItemInList()) {
                        playState = 4;
                        if (playIv != null) {
                            playIv.setImageResource(R.drawable.voice_pause);
                        }
                        playPre();
                    } else {
                        ToastUtil.showToast("无更多新闻可播报");
                    }
                }
            });

            ivPlayNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AudioPlayController.getInstance().checkSingleItemInList()) {
                        playState = 4;
                        if (playIv != null) {
                            playIv.setImageResource(R.drawable.voice_pause);
                        }
                        playNext();
                    } else {
                        ToastUtil.showToast("无更多新闻可播报");
                    }
                }
            });

            // The window is built with the application context rather than the activity, and the
            // tag links the builder to the FloatWindow.get lookups in init and in the dialog.
            mBuilderA = FloatWindow.with(BaseApplication.getApplication())
                    .setView(playView)
                    .setX(EScreen.WIDTH, 0f)
                    .setY(EScreen.HEIGHT, 0.8f)
                    .setMoveType(EMoveType.INACTIVE)
                    .setMoveStyle(500, new BounceInterpolator())
                    .setDesktopShow(true)
                    .setAutoRotate(false)
                    .setTag("mFirstWindowA");
        }
        if (handler == null) {
            // Created without a looper argument, so messages are handled on the thread that first
            // ran initView. The Timer thread posts here because it cannot update the views itself.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        // what 0 carries the current position in whole seconds, for example 30
                        // when the player reports 30500 ms.
                        case 0:
                            try {
                                playProgress.setText(DateTimeUtil.getTime((Integer) msg.obj));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // what 1 means the position reached the end: it shows the total in
                        // seconds, resets the play icon and stops the polling timer.
                        case 1:
                            try {
                                playProgress.setText(DateTimeUtil.getTime((Integer) msg.obj));
                                playIv.setImageResource(R.drawable.voice_pause);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            endTime();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        // Defaults to mode 0 when nothing is stored; the value is pushed into the controller
        // before the icon is chosen.
        int mode = MMKV.defaultMMKV().decodeInt("key_play_mode", 0); //默认顺序播放
        AudioPlayController.getInstance().initPlayMode(mode);
        if (mode == 0) {
            ivPlayMode.setImageResource(R.drawable.voice_mode_order);
        } else {
            ivPlayMode.setImageResource(R.drawable.voice_mode_random);
        }
    }

    /**
     * Slides the window left so only the close button's strip stays visible. With a 600 px window
     * and an 80 px button, the animation moves it 600-80-25 = 495 px over one second.
     */
    private void shrinkView(View v) {
        if (playView == null || closeIv == null) {
            return;
        }
        int d = 0;
        try {
            d = -(playView.getWidth() - closeIv.getWidth() - 25);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WgLog.i("FloatView", "shrinkView:" + d);
        TranslateAnimation anim = new TranslateAnimation(0f, d, 0f, 0f);
        anim.setDuration(1000);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        anim.setRepeatMode(0);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                WgLog.i("FloatView", "onAnimationEnd:======");
                try {
                    v.clearAnimation();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int d = 0;
                    if (playView != null && closeIv != null) {
                        d = -(playView.getWidth() - closeIv.getWidth() - 35);
                    }
                    params.setMargins(d, v.getTop(), 0, 0);
                    v.setLayoutParams(params);
                    v.postInvalidateOnAnimation();
                    // From now on a close-button tap stretches instead of destroying, and the
                    // button shows the open icon.
                    shrink = true;
                    closeIv.setImageResource(R.drawable.voice_open);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        v.startAnimation(anim);

    }

    /**
     * The reverse slide, moving right by the same 495 px in the example but over 300 ms, from the
     * -485 margin back to the 10 px margin set on completion.
     */
    private void stretchView(View v) {
        if (playView == null || closeIv == null) {
            return;
        }
        int d = 0;
        try {
            d = playView.getWidth() - closeIv.getWidth() - 25;
        } catch (Exception e) {
            e.printStackTrace();
        }
        TranslateAnimation anim = new TranslateAnimation(0f, d, 0f, 0f);
        anim.setDuration(300);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        anim.setRepeatMode(0);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    v.clearAnimation();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, v.getTop(), 0, 0);
                    v.setLayoutParams(params);
                    v.postInvalidateOnAnimation();
                    shrink = false;
                    closeIv.setImageResource(R.drawable.voice_close);
                    // Restarting the countdown means a stretched window shrinks again after
                    // another 5 seconds.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        v.startAnimation(anim);

    }

    /**
     * Resumes the existing player and restarts the once-a-second position polling. The icon
     * changes even when there is no player.
     */
    public void mediaPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startime();
        }
        if (playIv != null) {
            playIv.setImageResource(R.drawable.voice_play);
        }
    }

    /**
     * Always builds a new player from the current voiceUrl, which then starts itself in
     * onPrepared. If voiceUrl is empty, no player is created and mediaPlayer stays null, so the
     * play button then does nothing.
     */
    public void mediaRePlay() {
        mediaRelease();
        endTime();
        try {
            initMediaPlayer(voiceUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (titleVoiceTv != null) {
            titleVoiceTv.setText(title);
        }
    }


    /**
     * Stops the polling along with the audio, so the shown position stays at the pause point.
     */
    public void mediaPause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (playIv != null) {
            playIv.setImageResource(R.drawable.voice_pause);
        }
        endTime();
    }


    /**
     * Sets the field to null after release so later null checks skip the old player.
     */
    private void mediaRelease() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops audio, the shrink countdown and the polling, hides the window without discarding it,
     * clears the controller's list and empties the track fields, so a later play call starts from
     * nothing.
     */
    public void destroy() {
        WgLog.i("AudioPlayWindow", "destroy:");
        mediaRelease();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        data = null;
        endTime();
        if (mFirstWindow != null) {
            mFirstWindow.hide();
        }
        AudioPlayController.getInstance().clearPlayList();
        clearData();
    }

    private void clearData() {
        title = "";
        voiceUrl = "";
        currentTime = 0;
    }


    /**
     * An empty url returns at once and leaves the field as the caller left it, which is null after
     * a release.
     */
    public void initMediaPlayer(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A fresh player is created on each call without releasing the old one. Callers that
        // switch tracks, playing and mediaRePlay, release it first.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            // Starts playback first and then seeks to whole seconds; currentTime 12.7 gives 12 *
            // 1000 = 12000 ms. Polling starts only here, once the duration is known.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.seekTo((int) currentTime * 1000);
                    allProgress.setText("/" + DateTimeUtil.getTime(mp.getDuration() / 1000));
                    playIv.setImageResource(R.drawable.voice_play);
                    playState = 1;
                    startime();
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });
            // Completion marks the track ended and asks the controller for the next item; if it
            // returns null, the finished player is kept and nothing else happens.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    WgLog.d("AudioPlay", "MediaPlayer onCompletion======");
                    playState = 4;
                    if (playIv != null) {
                        playIv.setImageResource(R.drawable.voice_pause);
                    }
                    playNext();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A null item from the controller changes nothing. An item with an empty url clears voiceUrl,
     * so mediaRePlay releases the current player and leaves none in its place.
     */
    private void playPre() {
        AudioPlayItemBean audioPlayItemBean = AudioPlayController.getInstance().playPre();
        if (audioPlayItemBean != null) {
            if (!TextUtils.isEmpty(audioPlayItemBean.getAudioUrl())) {
                voiceUrl = audioPlayItemBean.getAudioUrl();
            } else {
                voiceUrl = "";
            }
            title = audioPlayItemBean.getTitle();
            currentTime = audioPlayItemBean.getCurrentTime();
            mediaRePlay();
        }
    }

    private void playNext() {
        AudioPlayItemBean audioPlayItemBean = AudioPlayController.getInstance().playNext();
        if (audioPlayItemBean != null) {
            if (!TextUtils.isEmpty(audioPlayItemBean.getAudioUrl())) {
                voiceUrl = audioPlayItemBean.getAudioUrl();
            } else {
                voiceUrl = "";
            }
            title = audioPlayItemBean.getTitle();
            currentTime = audioPlayItemBean.getCurrentTime();
            mediaRePlay();
        }
    }

    /**
     * Unlike playPre and playNext, an item without a url is ignored entirely, so the current track
     * keeps playing.
     */
    public void playCurrItem(AudioPlayItemBean audioPlayItemBean) {
        if (audioPlayItemBean != null && !TextUtils.isEmpty(audioPlayItemBean.getAudioUrl())) {
            voiceUrl = audioPlayItemBean.getAudioUrl();
            title = audioPlayItemBean.getTitle();
            currentTime = audioPlayItemBean.getCurrentTime();
            mediaRePlay();
        }
    }


    /**
     * Cancels any running poll first so that at most one timer exists. The duration is read once,
     * in milliseconds, and the task runs every 1000 ms starting at once.
     */
    private void startime() {
        endTime();
        if (mediaPlayer != null) {
            int allTime = mediaPlayer.getDuration();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (mediaPlayer != null) {
                            // A position within 1 ms of the stored duration counts as the end.
                            // With allTime 65000, a position of 64999 sends what 1 with 65 seconds
                            // and sets state 4.
                            if (mediaPlayer.getCurrentPosition() < allTime - 1) {
                                Message message = handler.obtainMessage(0, mediaPlayer.getCurrentPosition() / 1000);
                                handler.sendMessage(message);
                            } else {
                                playState = 4;
                                Message message = handler.obtainMessage(1, mediaPlayer.getDuration() / 1000);
                                handler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Cancels and nulls both the task and the timer; calling it again finds both null and does
     * nothing.
     */
    private void endTime() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
