/*
 * Shows a full-screen dialog that plays a sequence of image and video ads, keeping all of its
 * state in static fields shared across calls. An init overload stores the activity, and optionally
 * a completion callback, then calls showFull. showFull splits comma-separated image URLs into one
 * entry each, saves the expanded list as JSON under splashAd, and stacks one view per entry in
 * reverse order so the first ad is on top. A CountDownTimer lasting one second plus the sum of the
 * show times updates the skip label and slides the top view away once the remaining time falls to
 * the total of the ads after it. However the dialog closes, the timer is cancelled, videos are
 * released and "1" is reported to the callback if one is set.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.view.SaturationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.X5WebviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class AdvertUtil {
    /**
     * Activity the dialog is built on. Each init call replaces it, and the dismiss listener and
     * click handlers read whatever value it holds when they run.
     */
    private static Activity mContext;
    /**
     * Recomputed as 1 plus the show time of every expanded entry when there are ads. Otherwise it
     * keeps the previous call's value, which is 4 before any call.
     */
    private static int advertTime = 4;// 广告停留总时间 单位：秒
    /**
     * Index into tempList of the ad currently on top. It is reset to 0 on each call and advanced
     * only by onTick.
     */
    private static int advertPosition;// 当前图片数据位置
    /**
     * Expanded ad list in display order: one entry per video and one per comma-separated image
     * URL.
     */
    private static List<OperateAdBean> tempList;
    private static CountDownTimer countDownTimer;
    private static List<ImageView> imageViewList = new ArrayList<>();
    private static RelativeLayout relativeLayout;
    /**
     * isSkip and isShowLabel are taken from the first expanded entry, so an empty list leaves both
     * as the previous call set them.
     */
    private static int isSkip = 1;// 是否可点击 1：可点击 2：不可点击
    private static int isShowLabel = 1;// 是否显示广告标签 1:显示 2:隐藏
    private static boolean showAdvertTag;
    private static ResultCallback<String> mCallback;//表示显示完成

    /**
     * Leaves mCallback unchanged, so a callback registered by an earlier three-argument call is
     * still notified when this dialog is dismissed.
     */
    public static void init(Activity context, List<OperateAdBean> adList) {
        mContext = context;
        showFull(adList);
    }

    /**
     * 有callback返回的形式
     */
    public static void init(Activity context, List<OperateAdBean> adList, ResultCallback<String> callback) {
        mContext = context;
        mCallback=callback;
        showFull(adList);
    }

    //全屏弹出广告显示
    private static void showFull(List<OperateAdBean> list) {
        // Nothing is shown, and no callback fires, when there is no activity or the activity is
        // finishing.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        tempList = new ArrayList<>();
        advertPosition = 0;
        final Dialog advertDialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        try {
            Window win = advertDialog.getWindow();
            if (win != null) {// 不使用就为空
                win.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                win.getDecorView().setPadding(0, 0, 0, 0);
                win.getDecorView().setBackgroundColor(Color.BLACK);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // On Android P and later the window may extend into the display cutout and lays
                // out behind the system bars.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    win.setAttributes(lp);
                    win.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                win.setAttributes(lp);
                win.setWindowAnimations(R.style.dialogWindowAnim);
            }

            View contentView = LayoutInflater.from(mContext).inflate(R.layout.img_dialog, null);
            // When the stored grey-mode flag is 1, SaturationView gets 0 for the content; any
            // other value, including the absent default, passes 1.
            int greyModeStatus = MMKV.defaultMMKV().decodeInt("config_data_greymodestatus", 0);
            if (greyModeStatus == 1){
                SaturationView.getInstance().saturationView(contentView,0);
            }else {
                SaturationView.getInstance().saturationView(contentView,1);
            }

            // Container that receives one full-size view per ad. onTick finds views by child
            // index, so it relies on these ad views being the only children.
            relativeLayout = contentView.findViewById(R.id.dialog_layout);


            advertDialog.setContentView(contentView);
            advertDialog.setCancelable(true);
            advertDialog.setCanceledOnTouchOutside(true);
            // Runs however the dialog closes, whether by back, skip, click-through, timer end or
            // error. It stops the countdown, restores the activity window alpha to 1, releases
            // every VideoView still in the container, then reports "1" to mCallback.
            advertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    Window window = mContext.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.alpha = 1f;
                    window.setAttributes(lp);
                    if (relativeLayout != null) {
                        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                            View childAt = relativeLayout.getChildAt(i);
                            if (childAt instanceof VideoView) {
                                ((VideoView) childAt).release();
                            }
                        }
                    }
                    if (mCallback!=null){
                        mCallback.onSuccess("1");
                    }
                }
            });
            // The dialog is shown first; the ad views below are attached to the already visible
            // container.
            advertDialog.show();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;

            if (list != null && list.size() > 0) {
                try {
                    if (tempList != null) {
                        tempList.clear();
                    } else {
                        tempList = new ArrayList<>();
                    }
                    // Example: an image entry with url "a.jpg,b.jpg" and show time 3 becomes two
                    // entries of 3 seconds each, so the countdown grows to 1 + 3 + 3 = 7 seconds.
                    for (int i = 0; i < list.size(); i++) {
                        OperateAdBean bean = list.get(i);
                        String url = bean.getUrl();
                        // Show type 2 marks a video; its single URL is kept whole.
                        if (bean.getShowType() == 2) {
                            // 视频地址没有分割符
                            tempList.add(bean);
                        } else {// 图片地址有可能是多个的
                            String[] urls = url.split(",");
                            for (int j = 0; j < urls.length; j++) {
                                String s = urls[j];
                                // Each piece copies every field of the source entry except the
                                // URL. The split entries therefore share id, click target, skip
                                // and label flags, and show time.
                                OperateAdBean operateAdBean = new OperateAdBean();
                                operateAdBean.setId(bean.getId());
                                operateAdBean.setUrl(s);
                                operateAdBean.setSiteCode(bean.getSiteCode());
                                operateAdBean.setTitle(bean.getTitle());
                                operateAdBean.setShowPosition(bean.getShowPosition());
                                operateAdBean.setShowType(bean.getShowType());
                                operateAdBean.setPutStartTime(bean.getPutStartTime());
                                operateAdBean.setPutEndTime(bean.getPutEndTime());
                                operateAdBean.setShowTime(bean.getShowTime());
                                operateAdBean.setIsSkip(bean.getIsSkip());
                                operateAdBean.setIsShowLabel(bean.getIsShowLabel());
                                operateAdBean.setExternalUrl(bean.getExternalUrl());
                                operateAdBean.setEjectRate(bean.getEjectRate());
                                tempList.add(operateAdBean);
                            }
                        }
                    }
                    // The expanded list is stored as JSON under splashAd each time expansion
                    // completes.
                    MMKV.defaultMMKV().encode("splashAd", new Gson().toJson(tempList));
                } catch (Exception e) {
                }
            }
            // With a null or empty input no ad views are added, and the timer still runs for the
            // leftover advertTime.
            if ( tempList!=null&&tempList.size() > 0) {
                // Example: show times 3 and 2 make advertTime 1 + 3 + 2 = 6.
                advertTime = 1;// 停留时间默认为1
                // 倒序添加，第一条广告位于最上层
                for (int position = tempList.size() - 1; position >= 0; position--) {
                    // Views are added last-to-first, so tempList index p ends up at child index
                    // size - 1 - p; onTick uses this to find the view to hide.
                    final OperateAdBean advertBean = tempList.get(position);// 取第一个数据作用按钮点击
                    // Skip and label settings come only from the first entry.
                    if (position == 0) {
                        isSkip = advertBean.getIsSkip();
                        isShowLabel = advertBean.getIsShowLabel();
                    }
                    advertTime += advertBean.getShowTime();// 累加每条广告的停留时间，用于倒计时
                    String url = advertBean.getUrl();
                    if (advertBean.getShowType() == 2) {
                        // 显示视频
                        VideoView videoView = new VideoView(mContext);
                        // A local copy is looked up in the video directory by the text after the
                        // last slash; if no such file exists, the remote URL is streamed.
                        String filename = url.substring(url.lastIndexOf("/") + 1);
                        if (DownLoadImageUtils.fileIsExists(LocalPathUtil.getVideoPath() + filename)) {
                            WgLog.i("AdvertUtil", "showFull:" + LocalPathUtil.getVideoPath() + filename);
                            videoView.setUrl(LocalPathUtil.getVideoPath() + filename);
                        } else {
                            WgLog.i("AdvertUtil", "showFull:" + url);
                            videoView.setUrl(url);
                        }
                        // Click-through happens only when the ad has an external link. It opens
                        // the web activity with the link, a white color and an empty title, then
                        // stops the timer and closes the dialog.
                        videoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //有链接跳转
                                String externalUrl = advertBean.getExternalUrl();
                                if (!TextUtils.isEmpty(externalUrl)) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("url", externalUrl);
                                        jsonObject.put("color", "#ffffff");
                                        jsonObject.put("title", "");
                                        X5WebviewActivity.startActivity(mContext, jsonObject.toString(), X5WebviewActivity.class);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        advertDialog.dismiss();
                                    }
                                }
                            }
                        });
                        // Only the top video starts here; later videos are started by onTick once
                        // they become current.
                        if (position == 0) {
                            videoView.start();
                        }
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        relativeLayout.addView(videoView, params);
                    } else {
                        // 显示图片
                        ImageView imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlack));

                        // URLs ending in gif load as animated GIFs. Both branches prefer a local
                        // file in the image directory named after the text after the last slash,
                        // fall back to the remote URL, and show the advert drawable while loading
                        // or on error.
                        if (url.endsWith("gif")) {
                            String filename = url.substring(url.lastIndexOf("/") + 1);
                            if (DownLoadImageUtils.fileIsExists(LocalPathUtil.getImagePath() + filename)) {
                                Glide.with(MyApp.getApplications().getApplicationContext())
                                        .asGif()
                                        .load(LocalPathUtil.getImagePath() + filename)
                                        .placeholder(R.drawable.advert)
                                        .error(R.drawable.advert)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(imageView);
                            } else {
                                Glide.with(MyApp.getApplications().getApplicationContext())
                                        .asGif()
                                        .load(url)
                                        .placeholder(R.drawable.advert)
                                        .error(R.drawable.advert)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(imageView);
                            }
                        } else {
                            String filename = url.substring(url.lastIndexOf("/") + 1);
                            if (DownLoadImageUtils.fileIsExists(LocalPathUtil.getImagePath() + filename)) {
                                Glide.with(MyApp.getApplications().getApplicationContext())
                                        .load(LocalPathUtil.getImagePath() + filename)
                                        .centerCrop()
                                        .placeholder(R.drawable.advert)
                                        .error(R.drawable.advert)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(imageView);
                            } else {
                                Glide.with(MyApp.getApplications().getApplicationContext())
                                        .load(url)
                                        .centerCrop()
                                        .placeholder(R.drawable.advert)
                                        .error(R.drawable.advert)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(imageView);
                            }
                        }

                        // Same click-through rule as the video branch: nothing happens without an
                        // external link.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //有链接跳转
                                String externalUrl = advertBean.getExternalUrl();
                                if (!TextUtils.isEmpty(externalUrl)) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("url", externalUrl);
                                        jsonObject.put("color", "#ffffff");
                                        jsonObject.put("title", "");
                                        X5WebviewActivity.startActivity(mContext, jsonObject.toString(), X5WebviewActivity.class);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        advertDialog.dismiss();
                                    }
                                }
                            }
                        });
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        relativeLayout.addView(imageView, params);
                    }
                }
            }

            TextView labelTv = contentView.findViewById(R.id.label_tv);
            // The label shows only when the first entry's flag is 1. The skip text is enabled only
            // when its skip flag is 1, but its dismiss listener is attached either way.
            if (isShowLabel == 1) {
                labelTv.setVisibility(View.VISIBLE);
            } else {
                labelTv.setVisibility(View.GONE);
            }
            final TextView advertClickTv = contentView.findViewById(R.id.click_tv);
            if (isSkip == 1) {
                advertClickTv.setEnabled(true);
            } else {
                advertClickTv.setEnabled(false);
            }
            advertClickTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    advertDialog.dismiss();
                }
            });

            // Ticks once a second over advertTime seconds. With show times [3, 2] the total is 6:
            // ad 0 stays while the remaining seconds exceed 2, and at 2 it slides out so ad 1
            // fills the last two seconds.
            countDownTimer = new CountDownTimer(advertTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Remaining time is truncated to whole seconds, so the final tick can read
                        // 0 and leave the label text unchanged.
                        int seconds = (int) (millisUntilFinished / 1000);// 剩余秒数
                        if (seconds > 0) {
                            if (advertClickTv != null) {
                                advertClickTv
                                        .setText((isSkip == 1 ? "跳过 " : "") + seconds + "");
                            }
                        }
                        // 广告滚动：剩余时间不超过后续广告的总停留时间时切换到下一条
                        int interval = 0;
                        // interval is the total show time of every ad after the current one.
                        for (int i = advertPosition + 1;
                             i < tempList.size(); i++) {
                            interval += tempList.get(i).getShowTime();
                        }

                        // Advance when the remaining seconds no longer exceed the time the later
                        // ads need and a next ad exists. The current view plays its exit animation
                        // and is hidden when that animation ends; a video is also released then.
                        if (seconds <= interval && advertPosition + 1 < tempList.size()) {
                            if (relativeLayout != null) {
                                final Animation animation = AnimationUtils.loadAnimation(mContext,
                                        R.anim.img_anmi_exit);
                                Animation animation2 = AnimationUtils.loadAnimation(mContext,
                                        R.anim.img_anmi_in);
                                // The child index mirrors the reverse insertion order.
                                final View iv = relativeLayout.getChildAt(tempList.size() - 1 - advertPosition);
                                iv.startAnimation(animation);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        iv.setVisibility(View.GONE);
                                        if (iv instanceof VideoView) {
                                            ((VideoView) iv).release();
                                        }
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                // The position moves on immediately, before the exit animation has
                                // finished.
                                advertPosition++;// 记录图片的位置
                            }
                        } else if (seconds > interval && advertPosition + 1 <= tempList.size()) {
                            if (relativeLayout != null) {
                                // While the current ad still has time left, a video in front is
                                // started if it is not playing; this is how every video after the
                                // first begins.
                                View iv = relativeLayout.getChildAt(tempList.size() - 1 - advertPosition);
                                if (iv instanceof VideoView) {
                                    WgLog.i("AdvertUtil", "onTick:视频广告");
                                    if (!((VideoView) iv).isPlaying()) {
                                        WgLog.i("AdvertUtil", "onTick:视频广告未播放");
                                        ((VideoView) iv).start();
                                    } else {
                                        WgLog.i("AdvertUtil", "onTick:视频广告正在播放");
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    // Timer end closes the dialog, which triggers the dismiss listener and its
                    // callback.
                    advertDialog.dismiss();
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            // Any failure while building the dialog closes it, so the dismiss listener still runs.
            e.printStackTrace();
            advertDialog.dismiss();
        }
    }

}
