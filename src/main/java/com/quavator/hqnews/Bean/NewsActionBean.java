/*
 * Describes an action on one news item: its position, newsId, a list of NewsLikeBean and a type
 * code. Three constructors differ in which of these fields they fill.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class NewsActionBean {
    private int position = 0;
    private String newsId = "";
    private List<NewsLikeBean> likeBeanList;
    private int type = 0;

    /**
     * Leaves type at its 0 initializer.
     */
    public NewsActionBean(int position, String newsId, List<NewsLikeBean> likeBeanList) {
        this.position = position;
        this.newsId = newsId;
        this.likeBeanList = likeBeanList;
    }

    public NewsActionBean(int position, String newsId, List<NewsLikeBean> likeBeanList, int type) {
        this.position = position;
        this.newsId = newsId;
        this.likeBeanList = likeBeanList;
        this.type = type;
    }

    /**
     * Omits newsId, which keeps its empty-string initializer rather than null. For example, new
     * NewsActionBean(2, likes, 1) gives position 2, type 1 and newsId "".
     */
    public NewsActionBean(int position, List<NewsLikeBean> likeBeanList, int type) {
        this.position = position;
        this.likeBeanList = likeBeanList;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public List<NewsLikeBean> getLikeBeanList() {
        return likeBeanList;
    }

    public void setLikeBeanList(List<NewsLikeBean> likeBeanList) {
        this.likeBeanList = likeBeanList;
    }
}
