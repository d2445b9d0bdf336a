package com.mivaro.statistics.task;

/**
 * A task posted repeatedly to a handler; each run is one tick.
 */
public abstract class TimedTask implements Runnable {

    public abstract void onTick();

    @Override
    public void run() {
        onTick();
    }
}
