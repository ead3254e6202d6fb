/*
 * Holds the app's base configuration as a process-wide singleton and persists it as JSON in MMKV
 * under config_data_base. setAppModelListBean caches the bean, saves it and turns its numeric
 * switches into boolean display flags, where 1 means shown. getAppModelListBean reloads the bean
 * from storage when nothing is cached, and the id and color getters fall back to that reloaded
 * bean. The display flags are filled only by setAppModelListBean, so until it runs in a process
 * they hold their defaults: false, except the main-column flag, which is true.
 */
package com.quavator.hqnews.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppModelListBean;

/**
 * @desc 获取接口返回的配置信息
 */
public class AppModelConfigManager {
    /**
     * The holder class makes creation lazy and thread-safe through JVM class initialization.
     */
    private static class SingletonHolder {
        private static final AppModelConfigManager instance = new AppModelConfigManager();
    }

    private AppModelConfigManager() {
    }

    public static AppModelConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    private MMKV mmkv;
    private AppModelListBean appModelListBean;

    private int appInfoId;
    private int autoId;
    private boolean isDisplayAudioPlay;
    private boolean isDisplaySource;
    private boolean isDisplayReadCount;
    private boolean isDisplayShareCount;
    private boolean isDisplayLikeCount;
    private boolean isDisplayCommentCount;
    private boolean isDisplayPublishDate;
    private boolean isDisplayMainColumn = true; //列表条目主栏目显示状态

    private String color = "";
    private int topImageType;
    private String topImageUrl = "";
    private boolean isWhiteBack;

    private MMKV getDefaultMMKV() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }

    public AppModelListBean getAppModelListBean() {
        // Parsed at most once after a successful read. When the stored string is empty or fails to
        // parse, null is returned and the next call tries again.
        if (appModelListBean == null) {
            String splashData = MMKV.defaultMMKV().decodeString("config_data_base", "");
            if (!TextUtils.isEmpty(splashData)) {
                try {
                    appModelListBean = new Gson().fromJson(splashData, AppModelListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return appModelListBean;
    }

    /**
     * 首页基本信息配置
     */
    public void setAppModelListBean(AppModelListBean appConfig) {
        // Expects a non-null bean, since every field is read from it.
        this.appModelListBean = appConfig;
        getDefaultMMKV().encode("config_data_base", new Gson().toJson(appConfig));
        setAppInfoId(appConfig.getAppInfoId());
        setAutoId(appConfig.getAutoId());
        setDisplayAudioPlay(appConfig.getAudioDisplay() == 1);
        setDisplaySource(appConfig.getSourceDisplay() == 1);
        setDisplayReadCount(appConfig.getNewsListReadNumDisplay() == 1);
        setDisplayShareCount(appConfig.getNewsListShareNumDisplay() == 1);
        setDisplayLikeCount(appConfig.getNewsListLikeNumDisplay() == 1);
        setDisplayCommentCount(appConfig.getNewsListCommentDisplay() == 1);
        setDisplayPublishDate(appConfig.getNewsListPublishTimeDisplay() == 1);
        setDisplayMainColumn(appConfig.getNewsListMainColumnDisplay() == 1);
        // The color and top-image-URL setters ignore empty values, so earlier values stay in
        // place.
        setColor(appConfig.getColor());
        setTopImageType(appConfig.getTopImageType());
        setTopImageUrl(appConfig.getTopImageUrl());
        setWhiteBack(appConfig.getIsWhiteBack() == 1);
    }

    public int getAppInfoId() {
        // Lazily copies the id from the stored config when none has been set yet.
        if (appInfoId == 0) {
            if (getAppModelListBean() != null) {
                setAppInfoId(getAppModelListBean().getAppInfoId());
            }
        }

        // 固定返回 600，不使用配置中的 appInfoId
        if (!TextUtils.isEmpty("600")) {
            return Integer.parseInt("600");
        } else {
            return appInfoId;
        }
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    /**
     * Returns the cached autoId, which is first filled from the stored config when it is zero. A
     * configured 0 is therefore looked up again on every call.
     */
    public int getAutoId() {
        if (autoId == 0) {
            if (getAppModelListBean() != null) {
                setAutoId(getAppModelListBean().getAutoId());
            }
        }
        if ("596".equals("600")) {
            return 298;
        } else {
            return autoId;
        }
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public boolean isDisplayAudioPlay() {
        return isDisplayAudioPlay;
    }

    public void setDisplayAudioPlay(boolean displayAudioPlay) {
        isDisplayAudioPlay = displayAudioPlay;
    }

    public boolean isDisplaySource() {
        return isDisplaySource;
    }

    public void setDisplaySource(boolean displaySource) {
        isDisplaySource = displaySource;
    }

    public boolean isDisplayReadCount() {
        return isDisplayReadCount;
    }

    public void setDisplayReadCount(boolean displayReadCount) {
        isDisplayReadCount = displayReadCount;
    }

    public boolean isDisplayShareCount() {
        return isDisplayShareCount;
    }

    public void setDisplayShareCount(boolean displayShareCount) {
        isDisplayShareCount = displayShareCount;
    }

    public boolean isDisplayLikeCount() {
        return isDisplayLikeCount;
    }

    public void setDisplayLikeCount(boolean displayLikeCount) {
        isDisplayLikeCount = displayLikeCount;
    }

    public boolean isDisplayCommentCount() {
        return isDisplayCommentCount;
    }

    public void setDisplayCommentCount(boolean displayCommentCount) {
        isDisplayCommentCount = displayCommentCount;
    }

    public boolean isDisplayPublishDate() {
        return isDisplayPublishDate;
    }

    public void setDisplayPublishDate(boolean displayPublishDate) {
        isDisplayPublishDate = displayPublishDate;
    }

    public boolean isDisplayMainColumn() {
        return isDisplayMainColumn;
    }

    public void setDisplayMainColumn(boolean displayMainColumn) {
        isDisplayMainColumn = displayMainColumn;
    }

    /**
     * Resolution order: the cached color, then the stored config's non-empty color, then the
     * default #D2382B.
     */
    public String getColor() {
        //非空判断 防错处理
        if (TextUtils.isEmpty(color)) {
            if (getAppModelListBean() != null && !TextUtils.isEmpty(getAppModelListBean().getColor())) {
                return getAppModelListBean().getColor();
            } else { //color为空情况下返回默认值
                return "#D2382B";
            }
        }
        return color;
    }

    public void setColor(String color) {
        if (TextUtils.isEmpty(color)) return;

        this.color = color;
    }

    public int getTopImageType() {
        return topImageType;
    }

    public void setTopImageType(int topImageType) {
        this.topImageType = topImageType;
    }

    /**
     * Has no fallback to the stored config; it stays empty until setAppModelListBean supplies a
     * non-empty URL.
     */
    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        if (TextUtils.isEmpty(topImageUrl)) return;

        this.topImageUrl = topImageUrl;
    }

    public boolean isWhiteBack() {
        return isWhiteBack;
    }

    public void setWhiteBack(boolean whiteBack) {
        isWhiteBack = whiteBack;
    }
}
