/*
 * Holds one tab's image URL and title, both set by the constructor.
 */
package com.quavator.hqnews.Bean;

public class FlyTabBean {

    /**
     * The empty-string initializers never survive construction, because the constructor's
     * arguments replace them, null included.
     */
    private String tabImgUrl = "";
    private String tabTitle = "";

    public FlyTabBean(String tabImgUrl, String tabTitle) {
        this.tabImgUrl = tabImgUrl;
        this.tabTitle = tabTitle;
    }

    public String getTabImgUrl() {
        return tabImgUrl;
    }

    public void setTabImgUrl(String tabImgUrl) {
        this.tabImgUrl = tabImgUrl;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
