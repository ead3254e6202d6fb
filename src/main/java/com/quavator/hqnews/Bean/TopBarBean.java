/*
 * Holds the settings of one top bar as plain fields: several ids, a model id and type, a status,
 * two logo strings, a hyperlink flag with its URL, and a function string. Each getter and setter
 * stores and returns the value unchanged, so int fields read 0 and String fields read null until
 * they are set.
 */
package com.quavator.hqnews.Bean;

public class TopBarBean {

    private int appInfoId;
    private int autoId;
    private int appModelId;
    private String topBarModelId;
    private int topBarModelType;
    private int status;
    private String logoFirst;
    private String logoSecond;
    /**
     * Held as an int, not a boolean; nothing here checks its value or ties it to
     * logoFirstHyperlinkUrl.
     */
    private int logoFirstIsHyperlink;
    private String logoFirstHyperlinkUrl;
    private String topBarFunction;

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

    public int getAppModelId() {
        return appModelId;
    }

    public void setAppModelId(int appModelId) {
        this.appModelId = appModelId;
    }

    /**
     * Returns the stored String typed as Object, so a caller that needs text must cast it or call
     * toString. An unset field comes back as null.
     */
    public Object getTopBarModelId() {
        return topBarModelId;
    }

    public void setTopBarModelId(String topBarModelId) {
        this.topBarModelId = topBarModelId;
    }

    public int getTopBarModelType() {
        return topBarModelType;
    }

    public void setTopBarModelType(int topBarModelType) {
        this.topBarModelType = topBarModelType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLogoFirst() {
        return logoFirst;
    }

    public void setLogoFirst(String logoFirst) {
        this.logoFirst = logoFirst;
    }

    public String getLogoSecond() {
        return logoSecond;
    }

    public void setLogoSecond(String logoSecond) {
        this.logoSecond = logoSecond;
    }

    public int getLogoFirstIsHyperlink() {
        return logoFirstIsHyperlink;
    }

    public void setLogoFirstIsHyperlink(int logoFirstIsHyperlink) {
        this.logoFirstIsHyperlink = logoFirstIsHyperlink;
    }

    public String getLogoFirstHyperlinkUrl() {
        return logoFirstHyperlinkUrl;
    }

    public void setLogoFirstHyperlinkUrl(String logoFirstHyperlinkUrl) {
        this.logoFirstHyperlinkUrl = logoFirstHyperlinkUrl;
    }

    public String getTopBarFunction() {
        return topBarFunction;
    }

    public void setTopBarFunction(String topBarFunction) {
        this.topBarFunction = topBarFunction;
    }
}
