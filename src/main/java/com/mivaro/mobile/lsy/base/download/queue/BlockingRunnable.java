package com.mivaro.mobile.lsy.base.download.queue;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Runs a task on a handler's thread and lets the posting thread wait for it. Single use: mDone is
 * never reset.
 */
public final class BlockingRunnable implements Runnable {
    private final Runnable mTask;
    private boolean mDone;

    /**
     * Create a runnable that can be posted to a handler and waited on
     *
     * @param task The task to perform on the handler's thread
     */
    public BlockingRunnable(Runnable task) {
        mTask = task;
    }

    /**
     * Posts task to handler thread and waits up to maxTimeoutMs for it to complete before returning.
     * A non-positive timeout waits without limit.
     */
    public boolean postAndWait(Handler handler, long maxTimeoutMs) {
        // If the handler refuses the post, nothing will run, so return at once instead of waiting.
        if (!handler.post(this)) {
            return false;
        }

        // Same monitor as run(). mDone is checked under it, so a task that finishes before wait()
        // is not missed.
        synchronized (this) {
            if (maxTimeoutMs > 0) {
                // Fixed deadline: after a wakeup at 200 ms of a 500 ms limit, the next wait is 300
                // ms.
                long expirationTime = SystemClock.uptimeMillis() + maxTimeoutMs;
                while (!mDone) {
                    long delay = expirationTime - SystemClock.uptimeMillis();
                    if (delay <= 0) {
                        // The task stays posted and may still run after this returns.
                        return false; // timeout
                    }
                    try {
                        wait(delay);
                    } catch (InterruptedException ex) {
                    }
                }
            } else {
                while (!mDone) {
                    try {
                        // With no limit this never returns if called on the handler's own thread.
                        wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void run() {
        try {
            mTask.run();
        } finally {
            synchronized (this) {
                mDone = true;
                notifyAll();
            }
        }
    }
}
