/*
 * Stand-in for FloatWindow (com.yhao.floatwindow fork, not served by Maven Central), written from the
 * app's calls: a built floating window that can be shown and hidden.
 */
package com.yhao.floatwindow.interfaces;

public interface BaseFloatWindow {

    void show();

    void hide();
}
