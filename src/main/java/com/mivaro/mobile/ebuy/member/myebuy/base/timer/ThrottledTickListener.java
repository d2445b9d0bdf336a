/*
 * Drives an abstract onInterval from a private ActivityCountdownTimer that it creates, listens to
 * and releases. Ticks arrive at the timer's interval, but onInterval runs only when at least
 * defaultInterval ms of reported time have passed since it last ran.
 */
package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.app.Activity;

public abstract class ThrottledTickListener implements TickListener {
    /**
     * Static and public, so a change applies to every instance.
     */
    public static long defaultInterval = 3000;
    private ActivityCountdownTimer timer;
    private long lastTickMs = 0;

    @Override
    public void onTick(long ms) {
        dispatchTick(ms);
    }

    public void stop() {
        if (timer != null) {
            timer.stopAndRelease();
            timer = null;
        }
    }

    /**
     * A startTime of 0 takes the running timer's time if there is one, otherwise the wall clock.
     * Any earlier timer is released before the new one starts.
     */
    public void start(Activity act, long startTime, long interval) {
        long time = startTime == 0 ? getCurrentTime() : startTime;
        if (timer != null) {
            timer.stopAndRelease();
            timer = null;
        }
        timer = new ActivityCountdownTimer(act, time, interval);
        timer.addListener(this);
        timer.start();
    }


    /**
     * With lastTickMs 10000, a tick at 12500 (delta 2500) is skipped and one at 13000 runs
     * onInterval and sets lastTickMs to 13000. Since lastTickMs starts at 0, the first wall-clock
     * tick always passes.
     */
    private void dispatchTick(long ms) {
        long delta = ms - lastTickMs;
        if (delta >= defaultInterval) {
            lastTickMs = ms;
            onInterval();
        }
    }

    public abstract void onInterval();

    public void setPaused(boolean paused) {
        if (timer != null) {
            timer.setPaused(paused);
        }
    }

    public long getCurrentTime() {
        if (timer != null) {
            return timer.getCurrentTime();
        } else {
            return System.currentTimeMillis();
        }
    }
}
