/*
 * A static wrapper around one shared executor for fire-and-forget background tasks.
 */
package com.brilalio.erp.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work (image compression and the like) on a shared pool. */
public class ThreadPool {
    /**
     * A cached pool creates threads on demand, reuses idle ones and sets no upper bound on their
     * number.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void runThread(Runnable runnable) {
        POOL.execute(runnable);
    }
}
