package com.mivaro.mobile.yunxin.service;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work and main-thread posting for the chat module.
 */
public final class ThreadHelper {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Work done by syncTask off the main thread.
     */
    public interface ThreadTask {
        void start();
    }

    private ThreadHelper() {
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }

    /**
     * Runs on the main thread after delayMillis.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            MAIN_HANDLER.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Runs task in the background, then onFinish on the main thread.
     */
    public static void syncTask(final ThreadTask task, final Runnable onFinish) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (task != null) {
                        task.start();
                    }
                } finally {
                    if (onFinish != null) {
                        MAIN_HANDLER.post(onFinish);
                    }
                }
            }
        });
    }
}
