package com.mivaro.dnscache.task;

/**
 * Task of the DNS cache run on the TaskExecutor; the worker thread carries the task's name while
 * it runs. Subclasses put their work in runTask(), or override run() itself.
 */
public abstract class BaseTask2 implements Runnable {

    private final String name;

    protected BaseTask2() {
        this("dnscache-task");
    }

    protected BaseTask2(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            runTask();
        } finally {
            thread.setName(oldName);
        }
    }

    public void runTask() {
    }
}
