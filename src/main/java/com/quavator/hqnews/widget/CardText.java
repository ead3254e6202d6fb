/*
 * Lays out the basic text card: a bold title of up to two lines, and a grey content block of up to
 * four lines between the title and the source row. setText fills both views and starts the detail
 * request, and for COMPO stories also the audio request. onArticleDetail replaces the content with
 * the article body stripped of HTML. onAudioUrl keeps the audio address for getAudioUrl.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.common.WgLog;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;
import com.quavator.hqnews.widget.tools.StrTool;

public class CardText extends CardViewBase {
    /**
     * Protected so subclasses can restyle and re-anchor them after this class's init has run.
     */
    protected AppCompatTextView titleTv, contentTv;
    private String audioUrl;

    public CardText(Context context) {
        this(context, null);
    }

    public CardText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titleTv = new AppCompatTextView(getContext());
        titleTv.setPadding(paddingLR, 0, paddingLR, 0);
        // Views below the title refer to it by this id in RelativeLayout rules.
        titleTv.setId(titleTv.hashCode());
        titleTv.setTextColor(getResources().getColor(R.color.txt_main_one));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(this.getContext(), 18));
        // setLineSpacing adds the 18sp size in px to half of the normal line spacing. Where 18sp
        // is 54px, each line takes 54px plus half the font's own spacing.
        titleTv.setLineSpacing(ResTool.sp2px(this.getContext(), 18), 0.5f);
        titleTv.setMaxLines(2);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = ResTool.dp2px(this.getContext(), 16);
        this.addView(titleTv, titleLp);
        int textSize = ResTool.sp2px(this.getContext(), 16);
        contentTv = new AppCompatTextView(this.getContext());
        contentTv.setPadding(paddingLR, 0, paddingLR, 0);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentTv.setLineSpacing(textSize, 0.5f);
        contentTv.setMaxLines(4);
        contentTv.setTextColor(getResources().getColor(R.color.txt_767676));
        contentTv.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams lpContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpContent.addRule(RelativeLayout.BELOW, titleTv.getId());
        // BELOW the title and ABOVE srcTv keep the content between the two.
        lpContent.addRule(RelativeLayout.ABOVE, srcTv.getId());
        // The gap under the content equals the text size in px.
        lpContent.bottomMargin = textSize;
        lpContent.topMargin = ResTool.dp2px(getContext(), 10);
        this.addView(contentTv, lpContent);
    }


    public void setText(String title, String content) {
        titleTv.setText(Empty.isEmpty(title) ? "" : title);
        contentTv.setText(Empty.isEmpty(content) ? "" : content);
        reqArtDetail(null);
        // Only COMPO stories also request audio.
        if ("COMPO".equals(storyType)) {
            reqArtAudio(null);
        }
    }

    @Override
    public void onArticleDetail(NewsDetailBean bean) {
        WgLog.d("CardOpt", "onArticleDetail============CardText");
        if (bean != null) {
            // The bean is stored in detailBean before the like and favourite state is read from
            // it.
            this.detailBean = bean;
            setLikeCollectStatus(detailBean.isNewlike(), detailBean.isFav());
            String text = StrTool.deleteAllHTMLTag(bean.getContent());
            // A null result stays null and the next line shows it as empty text. Non-empty text
            // loses its leading and trailing whitespace.
            text = Empty.isEmpty(text) ? text : text.trim();
            contentTv.setText(Empty.isEmpty(text) ? "" : text);
        } else {
            Log.w("CardText onArticleDetail bean is null");
        }
    }

    @Override
    public void onCenterTop(boolean isShow) {
        super.onCenterTop(isShow);
    }

    @Override
    public void onAudioUrl(String url) {
        super.onAudioUrl(url);
        // Stored after super runs; getAudioUrl returns null until this callback has run.
        audioUrl = url;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
