package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Calls onInterval on the main thread every interval ms (counted from the start time) while not
 * paused. It ends with stop() or when the starting activity finishes.
 */
public abstract class EbuyIntervalTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private long startTime;
    private int interval;
    private boolean paused;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (!paused) {
                onInterval();
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            handler.postDelayed(this, interval - elapsed % interval);
        }
    };

    public abstract void onInterval();

    /** startTime: SystemClock.elapsedRealtime() base of the ticks; interval in ms. */
    public void start(Context context, long startTime, int interval) {
        this.context = context;
        this.startTime = startTime;
        this.interval = Math.max(1, interval);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, this.interval);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
