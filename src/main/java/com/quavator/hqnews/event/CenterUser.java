package com.quavator.hqnews.event;

/**
 * The user's profile changed: the "mine" page reloads it.
 */
public class CenterUser {
}
