package com.mivaro.mobile.yunxin.ui.service.runnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the chat module's database and bookkeeping tasks off the calling thread, one after another,
 * so tasks that touch the same rows keep their order.
 */
public final class TaskManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskManager() {
    }

    public static void execute(Runnable task) {
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }
}
