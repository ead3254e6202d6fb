package com.quavator.hqnews.event;

/**
 * A card needs a logged-in user: its page opens the login screen.
 */
public class ToLoginEvent {
}
