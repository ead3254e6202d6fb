/*
 * Holds one process-wide cached pool that creates threads on demand and reuses idle ones.
 */
package com.base.common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadManager {

    public static final Executor THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool();
}
