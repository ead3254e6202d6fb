/*
 * Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served by Maven Central), written from
 * the app's calls: camera and microphone errors of JCameraView.
 */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
