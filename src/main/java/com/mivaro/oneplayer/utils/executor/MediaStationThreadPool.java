package com.mivaro.oneplayer.utils.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Single worker for the preload (media station) jobs, so they run in order. Shut down with the download bridge; a later add starts a new worker. */
public class MediaStationThreadPool {
    private static ExecutorService pool;

    public static synchronized void add(Runnable task) {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newSingleThreadExecutor();
        }
        pool.execute(task);
    }

    public static synchronized void shutdown() {
        if (pool != null) {
            pool.shutdown();
            pool = null;
        }
    }
}
