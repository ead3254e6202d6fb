/*
 * Event naming an article by id along with its new favourite state; both values are set once at
 * construction and only read after that.
 */
package com.quavator.hqnews.event;

/**
 * An article was added to (true) or removed from the user's favourites.
 */
public class NewsCollectStatusEvent {
    private String artId;
    private boolean collected;

    public NewsCollectStatusEvent(String artId, boolean collected) {
        this.artId = artId;
        this.collected = collected;
    }

    public String getArtId() {
        return artId;
    }

    public boolean isCollected() {
        return collected;
    }
}
