/*
 * Stand-in for FloatWindow (com.yhao.floatwindow fork, not served by Maven Central), written from the
 * app's calls: which screen side a position ratio is taken of.
 */
package com.yhao.floatwindow.enums;

public enum EScreen {
    WIDTH,
    HEIGHT
}
