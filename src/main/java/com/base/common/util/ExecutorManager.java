/*
 * Hands a task to the shared cached pool in ThreadManager and returns without waiting for it.
 */
package com.base.common.util;

public class ExecutorManager {

    public static void run(Runnable runnable) {
        ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
