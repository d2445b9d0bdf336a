package com.mivaro.snlive.chat.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The message SDK's single background worker (reports and other small tasks, in order). */
public class ChatTaskExecutor {
    private static final ChatTaskExecutor INSTANCE = new ChatTaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ChatTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
