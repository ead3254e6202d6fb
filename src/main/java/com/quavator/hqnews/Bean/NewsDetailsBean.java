/*
 * Pairs a list of NewsDetailBean with an int position and a news id; the one constructor sets all
 * three, and setters can change them later.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class NewsDetailsBean {
    private int position = 0;
    private String newsId = "";
    private List<NewsDetailBean> newsDetailBeans;

    /**
     * Stores the list reference as given, not a copy, so later changes to that list show through
     * getNewsDetailBeans; a null argument stays null.
     */
    public NewsDetailsBean(int position, String newsId, List<NewsDetailBean> newsDetailBeans) {
        this.position = position;
        this.newsId = newsId;
        this.newsDetailBeans = newsDetailBeans;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public List<NewsDetailBean> getNewsDetailBeans() {
        return newsDetailBeans;
    }

    public void setNewsDetailBeans(List<NewsDetailBean> newsDetailBeans) {
        this.newsDetailBeans = newsDetailBeans;
    }
}
