/*
 * Base for the home top bars: a horizontal, vertically centred, full-width row that a subclass
 * rebuilds in setTopBarModelData from a TopBarBean. Subclasses keep the config in mTopBarBean,
 * test its function flags with hasFunction, and ask the host for data through
 * OnCheckReqDataCallBack. The host answers through the TopBarCommonConfig update methods; here
 * only the weather part is filled, and hot words and unread counts are left to subclasses. Text
 * and icon colours follow the global app model config.
 */
package com.quavator.hqnews.components.topbar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.Bean.TopWeatherBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.IndexBarLinearLayout;
import com.quavator.hqnews.util.AppModelConfigManager;

import java.util.List;

/**
 * 顶部栏样式的公共部分: one row built from the top-bar config, asking its host for the data
 * (weather, hot words, unread count) that its parts show. The function flags in
 * getTopBarFunction: "1" search, "4" weather.
 */
public abstract class BaseTopBarLayout extends LinearLayout implements IndexBarLinearLayout.TopBarCommonConfig {

    /**
     * These are the requests a bar makes of its host once it is built; the answers come back
     * through updateWeatherData, updateHotSearchData and updateUnReadData.
     */
    public interface OnCheckReqDataCallBack {
        void onReqWeatherData();

        void onReqHotSearchData();

        void onReqUnReadData();
    }

    protected Context mContext;
    protected TopBarBean mTopBarBean;
    protected OnCheckReqDataCallBack mCheckReqDataCallBack;
    /**
     * Set by createWeatherView. updateWeatherData does nothing while it is null, so weather data
     * that arrives before the bar is built is dropped.
     */
    protected View weatherView;

    public BaseTopBarLayout(Context context) {
        super(context);
        this.mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCheckReqDataCallBack(OnCheckReqDataCallBack callBack) {
        this.mCheckReqDataCallBack = callBack;
    }

    /**
     * Builds the bar for this config; the lifecycle drives any scrolling part.
     */
    public abstract void setTopBarModelData(TopBarBean topBarBean, Lifecycle lifecycle);

    protected boolean hasFunction(String flag) {
        // This is a substring test, so any function string that contains the flag matches. It is
        // false before a config is set or when the function string is null.
        return mTopBarBean != null && mTopBarBean.getTopBarFunction() != null && mTopBarBean.getTopBarFunction().contains(flag);
    }

    /**
     * Dark text on a light bar (topImageType 3 or a white back), else white.
     */
    protected int textColor() {
        AppModelListBean bean = AppModelConfigManager.getInstance().getAppModelListBean();
        // Uses the same light-bar test as searchIcon; when no app model config is loaded, the bar
        // counts as dark and gets white text.
        return bean != null && (bean.getTopImageType() == 3 || bean.getIsWhiteBack() == 1)
                ? getResources().getColor(R.color.txt_main_color) : getResources().getColor(R.color.white);
    }

    protected int searchIcon() {
        AppModelListBean bean = AppModelConfigManager.getInstance().getAppModelListBean();
        return bean != null && (bean.getTopImageType() == 3 || bean.getIsWhiteBack() == 1)
                ? R.mipmap.icon_search_black_bar : R.mipmap.icon_search_bar;
    }

    /**
     * The weather part; it is filled in when the host answers onReqWeatherData.
     */
    protected View createWeatherView(OnClickListener onClick) {
        // Inflated with this as parent only for the layout params; the caller adds the view. Each
        // call replaces weatherView, so only the latest weather part gets updated.
        weatherView = LayoutInflater.from(mContext).inflate(R.layout.view_weather_layout, this, false);
        ((TextView) weatherView.findViewById(R.id.tv_weather_one)).setTextColor(textColor());
        ((TextView) weatherView.findViewById(R.id.tv_weather_two)).setTextColor(textColor());
        weatherView.setOnClickListener(onClick);
        return weatherView;
    }

    @Override
    public void updateWeatherData(TopWeatherBean weatherBean) {
        // A null bean leaves the previous text in place.
        if (weatherView != null && weatherBean != null) {
            ((TextView) weatherView.findViewById(R.id.tv_weather_one)).setText(weatherBean.getWeather());
            ((TextView) weatherView.findViewById(R.id.tv_weather_two)).setText(weatherBean.getTemperature());
        }
    }

    @Override
    public void updateHotSearchData(List<SearchHotWordBean> beans) {
    }

    @Override
    public void updateUnReadData(int unReadNum) {
    }

    @Override
    public void setBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
