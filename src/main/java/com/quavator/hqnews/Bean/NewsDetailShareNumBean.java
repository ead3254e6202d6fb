package com.quavator.hqnews.Bean;

/**
 * Reply of a read or share count.
 */
public class NewsDetailShareNumBean {

}
