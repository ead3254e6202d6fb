/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served by Maven Central), written from the app's
 * calls: receives an ffmpeg run's progress, end, cancel or error. Built on RxJava 3's
 * DisposableSubscriber, fed by RxFFmpegInvoke.runCommandRxJava.
 */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<Integer> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(Integer progress) {
        // The progress time is always 0 here, unlike RxFFmpeg, which reports how far the run has
        // got.
        onProgress(progress, 0);
    }

    @Override
    public final void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
