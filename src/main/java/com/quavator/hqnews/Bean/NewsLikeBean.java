package com.quavator.hqnews.Bean;

/**
 * Reply of a like or favourite.
 */
public class NewsLikeBean {

}
