/*
 * Builds the style-9 bar on each setTopBarModelData call: a weather part, a vertically scrolling
 * hot-word banner inside a rounded outline, and a text messages button with a small badge. Once
 * the views are built, it asks the host for weather and hot words when those parts are enabled,
 * and always for the unread count. hotWords mirrors the banner's data so that a page click can be
 * turned back into its word.
 */
package com.quavator.hqnews.components.topbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.util.UnreadMsgUtils;
import com.base.common.util.Utils;
import com.base.common.view.MsgView;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.adapter.SearchBannerAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格7/风格9: weather on the left (flag "4"), a search box scrolling through the hot words
 * (flag "1"; a tap searches the word shown), and the messages button with its unread badge.
 */
public class TopBarLayoutStyle9 extends BaseTopBarLayout {

    public interface OnTopItemClickListener9 {
        void onWeatherClick();

        void onSearch(String keyword);

        void onMessageClick();
    }

    private OnTopItemClickListener9 mListener;
    private BannerViewPager<SearchHotWordBean> hotWordBanner;
    /**
     * Kept in step with the banner's pages; the click handler reads the word from this list.
     */
    private final List<SearchHotWordBean> hotWords = new ArrayList<>();
    private MsgView msgView;

    public TopBarLayoutStyle9(Context context) {
        super(context);
    }

    public void setOnTopItemClickListener(OnTopItemClickListener9 listener) {
        this.mListener = listener;
    }

    @Override
    public void setTopBarModelData(TopBarBean topBarBean, Lifecycle lifecycle) {
        this.mTopBarBean = topBarBean;
        removeAllViews();
        int margin = Utils.dp2px(10);

        View weather = createWeatherView(v -> {
            if (mListener != null) mListener.onWeatherClick();
        });
        // GONE here, unlike style 1, so a hidden part gives its room to the weight-1 search box.
        weather.setVisibility(hasFunction("4") ? VISIBLE : GONE);
        LayoutParams weatherLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        weatherLp.leftMargin = margin;
        addView(weather, weatherLp);

        SearchBannerAdapter adapter = new SearchBannerAdapter(mContext);
        adapter.setHotTextColor(textColor());
        hotWordBanner = new BannerViewPager<>(mContext);
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(Utils.dp2px(15));
        // The stroke width of 1 is in pixels, not dp.
        box.setStroke(1, textColor());
        hotWordBanner.setBackground(box);
        // Registered on the passed lifecycle, the banner flips vertically every 3000 ms; it is
        // created with no pages and gets its words later from updateHotSearchData.
        hotWordBanner.registerLifecycleObserver(lifecycle)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setIndicatorVisibility(GONE)
                .setInterval(3000)
                .setAdapter(adapter)
                .create(new ArrayList<>());
        hotWordBanner.setOnPageClickListener((clickedView, position) -> {
            if (mListener != null) {
                // position indexes hotWords: with words [a, b], page 1 searches b, and a position
                // outside the list searches the empty string.
                mListener.onSearch(position < hotWords.size() ? hotWords.get(position).getHotWord() : "");
            }
        });
        hotWordBanner.setVisibility(hasFunction("1") ? VISIBLE : GONE);
        LayoutParams searchLp = new LayoutParams(0, Utils.dp2px(30), 1);
        searchLp.leftMargin = margin;
        searchLp.rightMargin = margin;
        addView(hotWordBanner, searchLp);

        RelativeLayout messageView = new RelativeLayout(mContext);
        TextView tvMessage = new TextView(mContext);
        tvMessage.setText("消息");
        tvMessage.setTextColor(textColor());
        tvMessage.setGravity(Gravity.CENTER);
        // A generated id lets the badge line up with this text's right edge through ALIGN_RIGHT.
        tvMessage.setId(View.generateViewId());
        messageView.addView(tvMessage, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Utils.dp2px(30)));
        msgView = new MsgView(mContext);
        msgView.setTextSize(10);
        msgView.setIsRadiusHalfHeight(true);
        RelativeLayout.LayoutParams badgeLp = new RelativeLayout.LayoutParams(Utils.dp2px(5), Utils.dp2px(5));
        badgeLp.addRule(RelativeLayout.ALIGN_RIGHT, tvMessage.getId());
        messageView.addView(msgView, badgeLp);
        // The badge shows 0 until the host answers onReqUnReadData.
        UnreadMsgUtils.show(msgView, 0);
        messageView.setOnClickListener(v -> {
            if (mListener != null) mListener.onMessageClick();
        });
        LayoutParams messageLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageLp.rightMargin = margin;
        addView(messageView, messageLp);

        // These requests come after every view is built, so a synchronous reply finds weatherView,
        // hotWordBanner and msgView already set.
        if (mCheckReqDataCallBack != null) {
            if (hasFunction("4")) mCheckReqDataCallBack.onReqWeatherData();
            if (hasFunction("1")) mCheckReqDataCallBack.onReqHotSearchData();
            mCheckReqDataCallBack.onReqUnReadData();
        }
    }

    @Override
    public void updateHotSearchData(List<SearchHotWordBean> beans) {
        // Null beans clears the list. The banner gets a fresh copy, so a later clear of hotWords
        // does not change the list handed to it.
        hotWords.clear();
        if (beans != null) {
            hotWords.addAll(beans);
        }
        // With no banner yet, the words are kept, but the banner built later starts empty and
        // shows them only after the next update.
        if (hotWordBanner != null) {
            hotWordBanner.refreshData(new ArrayList<>(hotWords));
        }
    }

    @Override
    public void updateUnReadData(int unReadNum) {
        UnreadMsgUtils.show(msgView, unReadNum);
    }
}
