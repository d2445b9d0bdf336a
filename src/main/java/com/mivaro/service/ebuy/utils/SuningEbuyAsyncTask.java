package com.mivaro.service.ebuy.utils;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * AsyncTask of the app, with a shared thread pool for its background work.
 */
public abstract class SuningEbuyAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE * 2 + 1,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(256));
}
