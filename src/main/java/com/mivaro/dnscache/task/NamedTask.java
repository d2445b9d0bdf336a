package com.mivaro.dnscache.task;

/**
 * Task whose worker thread carries its name while execute() runs.
 */
public abstract class NamedTask implements Runnable {

    private final String name;

    protected NamedTask(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public abstract void execute();
}
