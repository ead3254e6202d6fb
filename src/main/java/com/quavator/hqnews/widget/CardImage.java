/*
 * A text card with a rounded image above the title. The image fills the width and its height is
 * 9/16 of the card width. setImageUrl loads a picture over the placeholder. When the card comes to
 * the center, it stores the audio URL last passed to onAudioUrl in the default MMKV store under
 * COMPO_AUDIO.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.base.common.WgLog;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.R;
import com.quavator.hqnews.view.flycard.CardConfig;
import com.quavator.hqnews.widget.base.RoundImageView;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

/**
 * 图片图文类
 */
public class CardImage extends CardText {

    RoundImageView imageView;
    private String audioUrl;


    public CardImage(Context context) {
        this(context, null);
    }

    public CardImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        imageView = new RoundImageView(getContext());
        imageView.setId(imageView.hashCode());
        imageView.setImage(Utils.decodeResource(getContext(), R.drawable.icon_placeholder), 0);

        // Height is computed as an integer: if the card width converts to 640 px, then 640 * 9 /
        // 16 gives 360 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResTool.dp2px(getContext(), CardConfig.CARD_WIDTH_DP) * 9 / 16);
        // default UI
        addView(imageView, layoutParams);


        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();
        // The BELOW rule is added to the title's existing params, so it keeps its other rules and
        // moves under the image.
        titleParams.addRule(RelativeLayout.BELOW, imageView.getId());
        titleTv.setLayoutParams(titleParams);
    }


    /**
     * set image resource
     */
    public void setImageUrl(String url) {
        // An empty URL leaves the placeholder in place; a loaded image is stretched to the view
        // bounds with FIT_XY.
        if (!Empty.isEmpty(url)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadHelper.loadImage(getContext(), url, imageView);
        }
    }

    @Override
    public void onCenterTop(boolean isCenterShow) {
        super.onCenterTop(isCenterShow);
        if (isCenterShow) {
            WgLog.i("CardImage", "onCenterTop:" + audioUrl);
            // The value is written only when the card becomes centered; leaving the center writes
            // nothing.
            MMKV.defaultMMKV().encode("COMPO_AUDIO", audioUrl);
        }

    }

    @Override
    public void onAudioUrl(String audioUrl) {
        super.onAudioUrl(audioUrl);
        this.audioUrl = audioUrl;
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }
}
