package com.mivaro.service.ebuy.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared thread pool for the app's background (AsyncTask) work.
 */
public final class SuningEbuyAsyncTask {

    private static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE * 2 + 1,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(256));

    private SuningEbuyAsyncTask() {
    }
}
