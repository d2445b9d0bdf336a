/*
 * Runs submitted Runnables on a thread pool that each TaskExecutor instance creates lazily on its
 * first executeTask call and then reuses. Pool sizes derive from the processor count. An inner
 * factory names the threads and makes them non-daemon at normal priority. The executor and the
 * threads are Booster shadow types, which take an extra name argument.
 */
package com.mivaro.snscan.utils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    /**
     * Example: with 4 processors the core size is 5 and the maximum is 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;
    /**
     * Applied in minutes below: idle threads above the core size end after one minute.
     */
    private static final int KEEP_ALIVE = 1;
    private static final int MAX_SCHEDULED_POOL_SIZE = 2;
    /**
     * An instance field, so separate TaskExecutor objects do not share a pool.
     */
    private ExecutorService sExecutorService;

    private void ensureThreadPoolExecutor() {
        if (sExecutorService == null) {
            // The deque has no capacity bound, so waiting tasks queue there; the discard-oldest
            // policy handles tasks the executor rejects.
            sExecutorService = new ShadowThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                    KEEP_ALIVE, TimeUnit.MINUTES, new LinkedBlockingDeque<Runnable>(),
                    new DefaultThreadPoolFactory(), new ThreadPoolExecutor.DiscardOldestPolicy(),
                    "\u200bcom.suning.snscan.utils.TaskExecutor", true);
        }
    }

    public void executeTask(Runnable runnable) {
        ensureThreadPoolExecutor();
        // submit wraps the task in a Future that is not kept, so an exception thrown by the task
        // is stored in that Future rather than reaching the thread.
        sExecutorService.submit(runnable);
    }

    private class DefaultThreadPoolFactory implements ThreadFactory {
        /**
         * Each factory starts this counter at 1, so its prefix is pool-id-1.
         */
        private AtomicInteger THREAD_POOL_NUM = new AtomicInteger(1);
        private AtomicInteger threadNum = new AtomicInteger(1);
        private AtomicInteger totalThreadNum = new AtomicInteger(1);
        private ThreadGroup group;
        private String namePrefix;

        public DefaultThreadPoolFactory() {
            SecurityManager securityManger = System.getSecurityManager();
            group = securityManger != null ? securityManger.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-id-" + THREAD_POOL_NUM.getAndIncrement();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Names look like pool-id-1 thread-id-3 total-thread-num-3; both counters start at 1
            // and advance together.
            Thread thread = new ShadowThread(group, runnable,
                    namePrefix + " " + "thread-id-" + threadNum.getAndIncrement() + " "
                            + "total-thread-num-" + totalThreadNum.getAndIncrement(),
                    "\u200bcom.suning.snscan.utils.TaskExecutor$DefaultThreadPoolFactory");
            thread.setPriority(Thread.NORM_PRIORITY); // 默认优先级
            // A java.lang.Thread inherits daemon status from the thread that creates it, so the
            // flag is cleared to keep pool threads non-daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    }
}
