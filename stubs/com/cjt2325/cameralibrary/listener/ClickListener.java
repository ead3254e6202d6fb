/*
 * Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served by Maven Central), written from
 * the app's calls: a click on JCameraView's left (back) button.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
