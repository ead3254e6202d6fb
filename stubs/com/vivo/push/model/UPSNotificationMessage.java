/*
 * Stand-in for the vivo push SDK (com.vivo.push.model.UPSNotificationMessage, a vendor jar not
 * served by Maven Central): the clicked notification's type, which the app receives and ignores.
 */
package com.vivo.push.model;

/**
 * Empty here, whereas vivo's class carries the clicked notification's title and content.
 */
public class UPSNotificationMessage {
}
