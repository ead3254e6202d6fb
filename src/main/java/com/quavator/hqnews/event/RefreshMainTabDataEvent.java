package com.quavator.hqnews.event;

/**
 * The home page was pulled to refresh: the shown tab reloads its data.
 */
public class RefreshMainTabDataEvent {
}
