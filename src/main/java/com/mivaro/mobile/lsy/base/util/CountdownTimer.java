package com.mivaro.mobile.lsy.base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down that can be paused and resumed: onTick every interval with the time left, onFinish
 * at zero. Callbacks come on the main thread.
 */
public abstract class CountdownTimer {

    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long stopTimeInFuture;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(left, countdownInterval));
        }
    };

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
        this.millisLeft = millisInFuture;
    }

    /**
     * Starts from the full time.
     */
    public synchronized void start() {
        millisLeft = millisInFuture;
        resume();
    }

    /**
     * Stops counting and keeps the time left.
     */
    public synchronized void pause() {
        if (running) {
            millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
            running = false;
            handler.removeCallbacks(tick);
        }
    }

    /**
     * Goes on from where pause left it.
     */
    public synchronized void restart() {
        if (!running && millisLeft > 0) {
            resume();
        }
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void resume() {
        handler.removeCallbacks(tick);
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
