/*
 * Exposes one shared scheduled thread pool with four core threads through a public static field,
 * so tasks from every caller compete for those threads.
 */
package com.mivaro.mobile.study.live.utils;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ScheduledExecutorService;

public class TaskUtil {
    public static ScheduledExecutorService executors = ShadowExecutors.newOptimizedScheduledThreadPool(4,
            "\u200bcom.suning.mobile.study.live.utils.TaskUtil");

}
