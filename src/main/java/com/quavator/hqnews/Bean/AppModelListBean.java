/*
 * Holds one app style model: display colours, a top image, and a set of int switches that decide
 * what the app shows, with no behaviour beyond getters and setters. It is not Parcelable and
 * declares no constructor, so the default constructor leaves every field at its Java default until
 * set: 0 for ints and null for the String and Object fields.
 */
package com.quavator.hqnews.Bean;

public class AppModelListBean {

    /**
     * Every field is read and written only through its matching getter and setter; none of them
     * check or convert values.
     */
    private int appInfoId;
    private int autoId;
    private String modelName;
    private int status;
    /**
     * Colours are kept as raw strings; nothing here parses or validates them, so a caller must
     * handle null or malformed values.
     */
    private String color;
    private String secondColor;
    /**
     * Switches such as this one are ints rather than booleans, so callers compare against numbers;
     * this class does not fix what each value means.
     */
    private int commentEnable;
    private int isDefault;
    private int topImageType;
    private String topImageUrl;
    /**
     * Typed as Object so it can hold whatever value it is given, including null.
     */
    private Object copyDefault;
    /**
     * Free-form string; this class does not split or interpret it.
     */
    private String dataTypes;
    private int dataLocal;
    private int logoDisplay;
    private int thirtyLogin;
    private int otherTopImg;
    private int audioDisplay;
    private int timeDisplay;
    private int logoLocal;
    private int sourceDisplay;
    private int isWhiteBack;
    private int detailsSourceDisplay;
    private int greyModeStatus;
    /**
     * Object-typed like copyDefault, so callers must check the runtime type before casting.
     */
    private Object appVersion;
    private String newsListDataTypes;//信息流分享，阅读数显示
    /**
     * This and the next five newsList fields are int switches on the same footing as those above,
     * reading 0 when never set.
     */
    private int newsListReadNumDisplay;
    private int newsListShareNumDisplay;
    private int newsListLikeNumDisplay;
    private int newsListCommentDisplay;
    private int newsListPublishTimeDisplay;
    private int newsListMainColumnDisplay;


    /**
     * Getters return the stored value directly, with no fallback beyond the Java default.
     */
    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSecondColor() {
        return secondColor;
    }

    public void setSecondColor(String secondColor) {
        this.secondColor = secondColor;
    }

    public int getCommentEnable() {
        return commentEnable;
    }

    public void setCommentEnable(int commentEnable) {
        this.commentEnable = commentEnable;
    }

    /**
     * Returns the raw int; because the field is an int the accessor uses get rather than is, and a
     * caller cannot test it directly as a boolean.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getTopImageType() {
        return topImageType;
    }

    public void setTopImageType(int topImageType) {
        this.topImageType = topImageType;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public Object getCopyDefault() {
        return copyDefault;
    }

    public void setCopyDefault(Object copyDefault) {
        this.copyDefault = copyDefault;
    }

    public String getDataTypes() {
        return dataTypes;
    }

    public void setDataTypes(String dataTypes) {
        this.dataTypes = dataTypes;
    }

    public int getDataLocal() {
        return dataLocal;
    }

    public void setDataLocal(int dataLocal) {
        this.dataLocal = dataLocal;
    }

    public int getLogoDisplay() {
        return logoDisplay;
    }

    public void setLogoDisplay(int logoDisplay) {
        this.logoDisplay = logoDisplay;
    }

    /**
     * Getter and setter follow the field name exactly, so renaming one without the others breaks
     * the pairing.
     */
    public int getThirtyLogin() {
        return thirtyLogin;
    }

    public void setThirtyLogin(int thirtyLogin) {
        this.thirtyLogin = thirtyLogin;
    }

    public int getOtherTopImg() {
        return otherTopImg;
    }

    public void setOtherTopImg(int otherTopImg) {
        this.otherTopImg = otherTopImg;
    }

    public int getAudioDisplay() {
        return audioDisplay;
    }

    public void setAudioDisplay(int audioDisplay) {
        this.audioDisplay = audioDisplay;
    }

    public int getTimeDisplay() {
        return timeDisplay;
    }

    public void setTimeDisplay(int timeDisplay) {
        this.timeDisplay = timeDisplay;
    }

    public int getLogoLocal() {
        return logoLocal;
    }

    public void setLogoLocal(int logoLocal) {
        this.logoLocal = logoLocal;
    }

    public int getSourceDisplay() {
        return sourceDisplay;
    }

    public void setSourceDisplay(int sourceDisplay) {
        this.sourceDisplay = sourceDisplay;
    }

    /**
     * Like the other display switches this returns the stored int unchanged, 0 if never set.
     */
    public int getIsWhiteBack() {
        return isWhiteBack;
    }

    public void setIsWhiteBack(int isWhiteBack) {
        this.isWhiteBack = isWhiteBack;
    }

    public int getDetailsSourceDisplay() {
        return detailsSourceDisplay;
    }

    public void setDetailsSourceDisplay(int detailsSourceDisplay) {
        this.detailsSourceDisplay = detailsSourceDisplay;
    }

    public int getGreyModeStatus() {
        return greyModeStatus;
    }

    public void setGreyModeStatus(int greyModeStatus) {
        this.greyModeStatus = greyModeStatus;
    }

    /**
     * Returns the Object exactly as set; no conversion to a string or number happens here.
     */
    public Object getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public String getNewsListDataTypes() {
        return newsListDataTypes;
    }

    public void setNewsListDataTypes(String newsListDataTypes) {
        this.newsListDataTypes = newsListDataTypes;
    }

    public int getNewsListReadNumDisplay() {
        return newsListReadNumDisplay;
    }

    public void setNewsListReadNumDisplay(int newsListReadNumDisplay) {
        this.newsListReadNumDisplay = newsListReadNumDisplay;
    }

    public int getNewsListShareNumDisplay() {
        return newsListShareNumDisplay;
    }

    public void setNewsListShareNumDisplay(int newsListShareNumDisplay) {
        this.newsListShareNumDisplay = newsListShareNumDisplay;
    }

    public int getNewsListLikeNumDisplay() {
        return newsListLikeNumDisplay;
    }

    public void setNewsListLikeNumDisplay(int newsListLikeNumDisplay) {
        this.newsListLikeNumDisplay = newsListLikeNumDisplay;
    }

    public int getNewsListCommentDisplay() {
        return newsListCommentDisplay;
    }

    public void setNewsListCommentDisplay(int newsListCommentDisplay) {
        this.newsListCommentDisplay = newsListCommentDisplay;
    }

    public int getNewsListPublishTimeDisplay() {
        return newsListPublishTimeDisplay;
    }

    public void setNewsListPublishTimeDisplay(int newsListPublishTimeDisplay) {
        this.newsListPublishTimeDisplay = newsListPublishTimeDisplay;
    }

    public int getNewsListMainColumnDisplay() {
        return newsListMainColumnDisplay;
    }

    public void setNewsListMainColumnDisplay(int newsListMainColumnDisplay) {
        // Stores the value as given, with no range check, like every other setter in this class.
        this.newsListMainColumnDisplay = newsListMainColumnDisplay;
    }
}
