/*
 * Event holding an article id and a video event type code, both fixed at construction.
 */
package com.quavator.hqnews.event;

/**
 * An H5 page reports a video event (eventType) for an article.
 */
public class VideoInfoEvent {
    private String newsId;
    private int eventType;

    public VideoInfoEvent(String newsId, int eventType) {
        this.newsId = newsId;
        this.eventType = eventType;
    }
}
