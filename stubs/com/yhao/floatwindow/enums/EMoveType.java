/*
 * Stand-in for FloatWindow (com.yhao.floatwindow fork, not served by Maven Central), written from the
 * app's calls: how the user may move the window; the app only uses a window that stays put.
 */
package com.yhao.floatwindow.enums;

public enum EMoveType {
    INACTIVE
}
