/*
 * Runs a task on its own HandlerThread, once right away and then every intervalMs, until it is
 * paused or quit. start2 creates the thread and handler, so it must run before resume.
 * scheduleNext posts a delayed wrapper that runs the task and then posts itself again, and the
 * chain keeps going while paused is false. pause sets the flag and clears every pending post.
 * resume runs the task once immediately and restarts the chain.
 */
package com.mivaro.mobile.mpaas.safekeyboard.antidebug.timer;

import android.os.Handler;
import android.os.HandlerThread;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

public class RepeatingTimer {

    private long intervalMs;
    private Runnable task;
    private Handler handler;
    private boolean paused;
    private HandlerThread thread;

    public RepeatingTimer(Runnable task, long interval) {
        this.intervalMs = interval;
        this.task = task;
    }

    /**
     * Synchronized with pause, so checking the flag and posting cannot interleave with a pause
     * that is clearing the queue.
     */
    private synchronized void scheduleNext() {
        if (paused) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                scheduleNext();
            }
        }, intervalMs);
    }

    /**
     * Clears the flag first; otherwise scheduleNext would return without posting and the chain
     * would stay stopped.
     */
    public void resume() {
        paused = false;
        handler.post(task);
        scheduleNext();
    }

    public synchronized void pause() {
        paused = true;
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops the looper and drops pending posts. A later start2 builds a new thread and a new
     * handler.
     */
    public void quit() {
        if (thread != null) {
            thread.quit();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public void start2() {
        // The thread is named after this timer's hash code.
        thread = new ShadowHandlerThread(String.valueOf(hashCode()), "\u200bcom.suning.mobile.mpaas.safekeyboard.antidebug.a.b");
        ShadowThread.setThreadName(thread,"\u200bcom.suning.mobile.mpaas.safekeyboard.antidebug.a.b").start();
        handler = new Handler(thread.getLooper());
        handler.post(task);
        scheduleNext();
    }
}
