/*
 * Provides one lazily created, process-wide scheduled executor. getInstance creates the singleton
 * with double-checked locking. getExecutor is synchronized on that instance and, on its first
 * call, builds a ScheduledThreadPoolExecutor with one core thread whose threads come from
 * NamedThreadFactory. Every caller of getExecutor receives the same executor, so all scheduled
 * work shares that one thread.
 */
package com.mivaro.mmds.async;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    private static TaskExecutor instance;
    private ScheduledExecutorService executor;

    public static TaskExecutor getInstance() {
        if (null == instance) {
            synchronized (TaskExecutor.class) {
                if (null == instance) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private TaskExecutor() {
    }

    public synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            // A core size of 1 means tasks never run in parallel, so a long task delays every
            // later one.
            executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory());
        }
        return executor;
    }

    private static class NamedThreadFactory implements ThreadFactory {

        /**
         * poolCount is static, so each new factory takes the next pool number for its thread
         * names, while threadCount numbers threads within one factory. For example, the second
         * thread of the first pool ends in "thread-pool-1-thread-2".
         */
        private static final AtomicInteger poolCount = new AtomicInteger(1);
        private final AtomicInteger threadCount = new AtomicInteger(1);

        private final ThreadGroup group;
        private final String namePrefix;

        NamedThreadFactory() {
            SecurityManager sm = System.getSecurityManager();
            group = (sm != null) ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "this thread is started by mmds, problem connection me 12345678-" + "thread-pool-" + poolCount.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new ShadowThread(group, runnable, namePrefix + threadCount.getAndIncrement(), 0L,
                    "\u200bcom.suning.mmds.OooOo0.OooO0o$OooO00o");
            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here: pool threads are always non-daemon with normal priority,
            // whoever triggers their creation.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }

    }

}
