/*
 * Mutable holder of one play-list entry: the article, its title, the audio address, the position
 * reached, and whether the entry is an audio story, all read and written through plain accessors.
 */
package com.quavator.hqnews.Bean;

/**
 * One entry of the audio play list.
 */
public class AudioPlayItemBean {
    private String articleId;
    private String title;
    private String audioUrl;
    /**
     * A double, so a playback position can keep a fraction; nothing here fixes its unit.
     */
    private double currentTime;
    private boolean audioStory;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public boolean isAudioStory() {
        return audioStory;
    }

    public void setAudioStory(boolean audioStory) {
        this.audioStory = audioStory;
    }
}
