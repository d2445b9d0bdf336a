package com.mivaro.mobile.lsy.base.download.queue;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadConfig {
    /**
     * Starts at 1 and wraps to negative after Integer.MAX_VALUE.
     */
    private static final AtomicInteger THREAD_ID_GENETOR = new AtomicInteger(1);

    /**
     * get the thread unique id
     *
     * @return unique id
     */
    public static int getUniqueThreadId() {
        // Atomic, so concurrent callers never get the same id before wrapping.
        return THREAD_ID_GENETOR.getAndIncrement();
    }
}
