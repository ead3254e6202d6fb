package com.quavator.hqnews.event;

/**
 * The stored column order changed: the home page rebuilds its column tabs.
 */
public class RefreshNavTitleEvent {
}
