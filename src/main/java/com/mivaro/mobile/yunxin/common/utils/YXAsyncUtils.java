/*
 * Runs Runnables either on a shared bounded background pool or on the main thread through one
 * Handler built on the main Looper. Both entry points ignore null. The pool is built and set to
 * let idle core threads expire once, when the class loads, and every caller shares it.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class YXAsyncUtils {
    private static Handler mUiHandler = new Handler(Looper.getMainLooper());
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Keeps between 2 and 4 core threads: 8 CPUs gives min(7, 4) = 4, and 2 CPUs gives max(2, 1) =
     * 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * For example, 8 CPUs allows 17 threads. Threads beyond the core count start only once the
     * 128-slot queue is full.
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(@NonNull Runnable r) {
            return new ShadowThread(r, "AsyncTask #" + mCount.getAndIncrement()
                    , "\u200bcom.suning.mobile.yunxin.common.utils.YXAsyncUtils$1");
        }
    };

    /**
     * The queue is bounded, so a burst of tasks first fills these 128 slots and then grows the
     * pool toward its maximum.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(128);

    /**
     * When the maximum number of threads is busy and the queue is full, DiscardPolicy drops the
     * new task silently. The static block then lets even core threads die after 30 idle seconds.
     */
    private static final Executor THREAD_POOL_EXECUTOR
            = new ShadowThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.DiscardPolicy()
            , "\u200bcom.suning.mobile.yunxin.common.utils.YXAsyncUtils", true);

    static {
        ((ThreadPoolExecutor) THREAD_POOL_EXECUTOR).allowCoreThreadTimeOut(true);
    }


    /**
     * Tasks run in no guaranteed order once more than one thread is active, and a task may be
     * discarded under load.
     */
    public static void runOnSubThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        THREAD_POOL_EXECUTOR.execute(runnable);
    }


    /**
     * The task is always posted, even from the main thread, so it runs on a later loop pass and
     * never inline.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mUiHandler.post(runnable);
    }
}
