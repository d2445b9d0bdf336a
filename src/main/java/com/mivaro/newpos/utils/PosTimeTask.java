package com.mivaro.newpos.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task after delay ms and then every period ms until stop.
 */
public class PosTimeTask {

    private final long delay;
    private final long period;
    private final TimerTask task;
    private Timer timer;

    public PosTimeTask(long delay, long period, TimerTask task) {
        this.delay = delay;
        this.period = period;
        this.task = task;
    }

    public void start() {
        stop();
        timer = new Timer();
        timer.schedule(task, delay, period);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
