/*
 * Extends the text news card with an inline video player placed above the title. init builds a
 * VideoView with a StandardVideoController and its error, prepare, complete and title components.
 * The setters then store the stream URL and cover, and add live or on-demand controls. Playback is
 * driven by onCenterTop: when the card becomes top it starts the stored URL and registers the
 * player under VIDEO_TAG, and otherwise it releases the player. setVideoUrl has to be called
 * before the card becomes top, because startPlay does nothing while the URL is empty.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.base.common.WgLog;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.TitleTextView;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.video.CustomCompleteView;
import com.quavator.hqnews.components.video.CustomLiveControlView;
import com.quavator.hqnews.components.video.CustomPrepareView;
import com.quavator.hqnews.components.video.CustomTitleView;
import com.quavator.hqnews.components.video.CustomVodControlView;
import com.quavator.hqnews.view.flycard.CardConfig;
import com.quavator.hqnews.widget.tools.ResTool;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
          视频卡片子类
 */
public class CardVideo extends CardText {
    /**
     * Tag under which the player is registered with VideoViewManager.instance() in onCenterTop, so
     * at most one card's player is held under it at a time.
     */
    public static final String VIDEO_TAG = "FLY_CARD_VIDEO";
    /**
     * Created once in init; every playback method acts on this instance and skips its work only
     * while it is null.
     */
    private VideoView mVideoView = null;
    private StandardVideoController mController = null;
    /**
     * Thumbnail view inside the prepare component, found in init so setCoverImage can fill it
     * before playback starts.
     */
    private ImageView mThumbView = null;
    /**
     * Title component of the controller; startPlay copies the card's title text into it.
     */
    private CustomTitleView mTitleView = null;

    /**
     * Empty until setVideoUrl is called; startPlay treats an empty value as nothing to play.
     */
    private String mVideoUrl = "";
    private String mCoverUrl = "";
    /**
     * Set by setIsLive; it decides which control bar is added and whether seeking is allowed.
     */
    private boolean mIsLive = false;

    /**
     * Each constructor runs init after the parent constructor, so the inherited titleTv already
     * exists when init re-anchors it below the player.
     */
    public CardVideo(Context context) {
        super(context);
        init();
    }

    public CardVideo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardVideo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mVideoView = new VideoView(getContext());
        // The player needs a view id so the title can be laid out BELOW it; the player's hash code
        // serves as that id.
        mVideoView.setId(mVideoView.hashCode());
        mVideoView.setBackgroundColor(getResources().getColor(R.color.white));
        /* 配置 */
        mController = new StandardVideoController(getContext());
        ErrorView errorView = new ErrorView(getContext());
        // The error component is added first, ahead of the prepare, complete and title components.
        mController.addControlComponent(errorView);

        //准备播放界面
        CustomPrepareView prepareView = new CustomPrepareView(getContext());
        // The thumbnail reference is kept so setCoverImage can set the cover later without
        // searching the controller again.
        mThumbView = prepareView.findViewById(R.id.thumb);
        mController.addControlComponent(prepareView);
        //播放完成界面
        CustomCompleteView completeView = new CustomCompleteView(getContext());
        mController.addControlComponent(completeView);
        //标题以及返回按钮界面
        mTitleView = new CustomTitleView(getContext());
        mController.addControlComponent(mTitleView);

        // Turns off the controller's orientation handling, so device rotation is not acted on by
        // the card's player.
        mController.setEnableOrientation(false);

        mVideoView.setVideoController(mController); //设置控制器
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);  //设置视图比例（居中裁剪）
        // Height is the card width in pixels times 9/16, which gives a 16:9 frame. Multiplying
        // before dividing keeps integer precision: for example, a width of 640 px gives 640 * 9 /
        // 16 = 360 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResTool.dp2px(getContext(), CardConfig.CARD_WIDTH_DP) * 9 / 16);
        addView(mVideoView, params);
        // Moves the inherited title below the player with a 15dp gap. The cast relies on the
        // title's existing params being RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) super.titleTv.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, mVideoView.getId());
        layoutParams.topMargin = Utils.dp2px(15);
        super.titleTv.setLayoutParams(layoutParams);
    }

    public void setVideoUrl(final String url) {
        WgLog.i("CardVideo","setVideoUrl:" + url);
        mVideoUrl = url;
    }

    /**
     * Adds either a live or an on-demand control bar to the controller, then a gesture layer, and
     * sets whether the progress bar can be dragged. For live content with a non-empty status, it
     * also overlays a status badge at the card's top-left corner, 4dp in from each edge.
     */
    public void setIsLive(final boolean islive,final String status) {
        WgLog.i("CardVideo","setIsLive:" + status);
        mIsLive = islive;
        if (mController != null) {
            CustomVodControlView vodControlView = null;
            if (mIsLive) {//直播
                CustomLiveControlView liveControlView = new CustomLiveControlView(getContext());
                liveControlView.showBottomPlayBtn(false);
                mController.addControlComponent(liveControlView);
                if (!TextUtils.isEmpty(status)) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View mediaTipView = inflater.inflate(R.layout.layout_card_live_tip, this,false);
                    LayoutParams mediaTipLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    mediaTipLp.addRule(ALIGN_PARENT_TOP);
                    mediaTipLp.addRule(ALIGN_PARENT_LEFT);
                    mediaTipLp.topMargin = Utils.dp2px(4);
                    mediaTipLp.leftMargin = Utils.dp2px(4);
                    FrameLayout mediaTipParent = mediaTipView.findViewById(R.id.item_news_living);
                    TitleTextView mediaStatusTv = mediaTipView.findViewById(R.id.item_news_status);
                    // Each known status string sets the badge's label, icon, text colour and
                    // background. Any other string leaves the inflated layout as it is, and the
                    // badge is still added.
                    switch (status) {
                        case "28"://预告
                            mediaStatusTv.setText("预告");
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_news_living_small, null);
                            mediaStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            mediaStatusTv.setTextColor(getResources().getColor(R.color.white));
                            mediaTipParent.setBackgroundResource(R.drawable.bg_news_living_pre);
                            break;
                        case "29"://直播中
                            mediaStatusTv.setText("直播中");
                            Drawable drawableLiving = getResources().getDrawable(R.mipmap.icon_news_living_small, null);
                            mediaStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawableLiving, null, null, null);
                            mediaStatusTv.setTextColor(getResources().getColor(R.color.color_A21E00));
                            mediaTipParent.setBackgroundResource(R.mipmap.icon_news_living_bg);
                            break;
                        case "30"://回放
                            mediaTipParent.setBackgroundResource(R.drawable.bg_news_living_back);
                            // The replay case clears the compound icon that the other two cases
                            // set.
                            mediaStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            mediaStatusTv.setTextColor(getResources().getColor(R.color.white));
                            mediaStatusTv.setText("直播回放");
                            break;
                    }
                    addView(mediaTipView, mediaTipLp);
                }
            } else {//点播
                vodControlView = new CustomVodControlView(getContext());
                vodControlView.showBottomPlayBtn(false);
                mController.addControlComponent(vodControlView);
            }

            GestureView gestureView = new GestureView(getContext());
            mController.addControlComponent(gestureView);
            // Seeking is allowed only for on-demand video; for live streams the progress bar
            // cannot be dragged.
            mController.setCanChangePosition(!mIsLive); //是否可以拖动进度条
        }
    }

    /**
     * An empty or null URL shows the placeholder instead of loading an image. If the thumbnail
     * view was not found, only the URL is stored.
     */
    public void setCoverImage(final String coverUrl) {
        mCoverUrl = coverUrl;
        if (mThumbView != null) {
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoadHelper.loadImage(getContext(),coverUrl,mThumbView);
            } else {
                mThumbView.setImageResource(R.drawable.icon_placeholder);
            }
        }
    }

    public void setScreenScaleType(int scaleType) {     //设置视图比例
        if (mVideoView != null) {
            mVideoView.setScreenScaleType(scaleType);
        }
    }

    /**
     * Runs the parent's handling first, then starts playback when the card becomes top. The tag is
     * removed before it is added again, so the manager holds only this card's player under
     * VIDEO_TAG. When the card leaves the top, its player is released and the tag is removed.
     */
    @Override
    public void onCenterTop(boolean centerTop) {
        super.onCenterTop(centerTop);
        WgLog.i("CardVideo","onCenterTop:CardVideo===" + centerTop);
        if (centerTop) {
            startPlay();

            if (mVideoView != null) {
                //按tag重新登记播放器
                VideoViewManager.instance().remove(VIDEO_TAG);
                VideoViewManager.instance().add(mVideoView, VIDEO_TAG);
            }

        } else {
            releaseVideo();
            VideoViewManager.instance().remove(VIDEO_TAG);
        }
    }

    /**
     * Plays only when a URL has been set. The title component is filled from the card's title on
     * each start, and this step is skipped while that title is empty.
     */
    public void startPlay() {
        if (mVideoView != null && !TextUtils.isEmpty(mVideoUrl)) {
            mVideoView.setUrl(mVideoUrl);
            mVideoView.start();

            if (mTitleView != null && !TextUtils.isEmpty(titleTv.getText())) {
                mTitleView.setTitle(String.valueOf(titleTv.getText()));
            }
        }
    }


    /**
     * pausePlay, resumePlay and releaseVideo forward to the player and do nothing while it is
     * null. releaseVideo is also what onCenterTop calls when the card loses the top spot.
     */
    public void pausePlay() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    public void resumePlay() {
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    public void releaseVideo() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

}
