/*
 * A single instance holds one Handler bound to the main looper; runOnWorkThread uses the same pool
 * as ExecutorManager.
 */
package com.base.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work off the main thread and hands results back onto it.
 */
public class ThreadManagerBackMain {

    private static final ThreadManagerBackMain INSTANCE = new ThreadManagerBackMain();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadManagerBackMain getInstance() {
        return INSTANCE;
    }

    public void runOnUIThread(Runnable runnable) {
        // Already on the main thread: the task runs at once and synchronously instead of queueing
        // behind other messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runOnWorkThread(Runnable runnable) {
        ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
