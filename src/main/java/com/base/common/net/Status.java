/*
 * The three states a Resource can report for a request.
 */
package com.base.common.net;

/**
 * State of a request as seen by the screens.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
