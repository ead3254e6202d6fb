/*
 * Bundle built in one constructor call: the play-list position, the article id, and the list of
 * audio addresses stored as passed, without copying.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

/**
 * Audio URLs of an article together with its place in the play list.
 */
public class RespAudioUrlWrapBean {
    private int position;
    private String articleId;
    private List<String> urlList;

    public int getPosition() {
        return position;
    }

    public String getArticleId() {
        return articleId;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public RespAudioUrlWrapBean(int position, String articleId, List<String> urlList) {
        this.position = position;
        this.articleId = articleId;
        this.urlList = urlList;
    }
}
