/*
 * Event holding an article id and its new like state, both fixed at construction.
 */
package com.quavator.hqnews.event;

/**
 * An article's like was toggled.
 */
public class NewsLikeStatusEvent {
    private String artId;
    private boolean liked;

    public NewsLikeStatusEvent(String artId, boolean liked) {
        this.artId = artId;
        this.liked = liked;
    }

    public String getArtId() {
        return artId;
    }
}
