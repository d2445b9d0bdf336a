package com.mivaro.oneplayer.utils.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared background pool of the player SDK. */
public class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void add(Runnable task) {
        POOL.execute(task);
    }
}
