package com.quavator.hqnews.Bean;

/**
 * A subscription state.
 */
public class SubscribeStatusBean {

}
