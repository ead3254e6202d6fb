/*
 * Builds the three-part style-1 bar on each setTopBarModelData call: it clears the old children,
 * adds the weather part, a fixed-size logo loaded by Glide and a search icon, then asks the host
 * for weather only when that part is enabled. Clicks reach OnTopItemClickListener1 if one is set;
 * taps before a listener is set do nothing.
 */
package com.quavator.hqnews.components.topbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.base.common.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.R;

/**
 * 风格1: weather on the left (flag "4"), the logo in the centre, the search button on the right
 * (flag "1").
 */
public class TopBarLayoutStyle1 extends BaseTopBarLayout {

    public interface OnTopItemClickListener1 {
        void onWeatherClick();

        void onSearch(String keyword);

        void onCenterLogoClick();
    }

    private OnTopItemClickListener1 mListener;

    public TopBarLayoutStyle1(Context context) {
        super(context);
    }

    public void setOnTopItemClickListener(OnTopItemClickListener1 listener) {
        this.mListener = listener;
    }

    @Override
    public void setTopBarModelData(TopBarBean topBarBean, Lifecycle lifecycle) {
        this.mTopBarBean = topBarBean;
        removeAllViews();
        View weather = createWeatherView(v -> {
            if (mListener != null) mListener.onWeatherClick();
        });
        // INVISIBLE rather than GONE, so a hidden part keeps its weight-1 share and the logo stays
        // centred.
        weather.setVisibility(hasFunction("4") ? VISIBLE : INVISIBLE);
        addView(weather, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        View logoView = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, this, false);
        ImageView ivLogo = logoView.findViewById(R.id.iv_view_layout);
        // DiskCacheStrategy.DATA caches the downloaded source file, so rebuilding the bar can load
        // the logo from disk.
        Glide.with(this).load(topBarBean.getLogoFirst()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivLogo);
        ivLogo.setOnClickListener(v -> {
            if (mListener != null) mListener.onCenterLogoClick();
        });
        addView(logoView, new LayoutParams(Utils.dp2px(100), Utils.dp2px(30)));

        View searchView = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, this, false);
        ImageView ivSearch = searchView.findViewById(R.id.iv_view_layout);
        ivSearch.setImageResource(searchIcon());
        ivSearch.setOnClickListener(v -> {
            // The plain search icon carries no keyword, hence the empty string.
            if (mListener != null) mListener.onSearch("");
        });
        searchView.setVisibility(hasFunction("1") ? VISIBLE : INVISIBLE);
        LayoutParams searchLp = new LayoutParams(0, Utils.dp2px(25), 1);
        addView(searchView, searchLp);

        // Weather is requested last, after weatherView exists, so an immediate answer from the
        // host has a view to fill.
        if (hasFunction("4") && mCheckReqDataCallBack != null) {
            mCheckReqDataCallBack.onReqWeatherData();
        }
    }
}
