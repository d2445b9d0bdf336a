/*
 * Holds one shared scheduled thread pool of size 4, built through booster's ShadowExecutors, for
 * background or delayed work.
 */
package com.mivaro.mobile.lsy.base.util;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ScheduledExecutorService;

public class TaskUtil {

    /**
     * 创建线程使用的executors对象
     */
    public static ScheduledExecutorService executors = ShadowExecutors.newOptimizedScheduledThreadPool(4,
            "\u200bcom.suning.mobile.lsy.base.util.TaskUtil");

}
