/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegInvoke, not served by Maven Central), written
 * from the app's calls. The real library runs a bundled native ffmpeg; this build has no such
 * engine, so every command ends at once with an error delivered on the main thread, and exit() has
 * no running command to stop.
 */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.<Integer>error(new UnsupportedOperationException("no ffmpeg engine in this build"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void exit() {
    }
}
