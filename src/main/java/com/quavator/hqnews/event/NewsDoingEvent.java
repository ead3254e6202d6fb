/*
 * Event wrapping a list of article details. The list passed in is stored and returned as the same
 * object, so changes to it show through the getter.
 */
package com.quavator.hqnews.event;

import com.quavator.hqnews.Bean.NewsDetailBean;

import java.util.List;

/**
 * The articles being read, for the floating list.
 */
public class NewsDoingEvent {
    private List<NewsDetailBean> newsDetailBeanList;

    public NewsDoingEvent(List<NewsDetailBean> newsDetailBeanList) {
        this.newsDetailBeanList = newsDetailBeanList;
    }

    public List<NewsDetailBean> getNewsDetailBeanList() {
        return newsDetailBeanList;
    }
}
