/*
 * Holds only the feature id; nothing in this class sets it.
 */
package com.quavator.hqnews.Bean;

/**
 * A switched-off feature of the app: id 1 likes, id 2 comments.
 */
public class AccessControlBean {
    private int id;

    public int getId() {
        return id;
    }
}
