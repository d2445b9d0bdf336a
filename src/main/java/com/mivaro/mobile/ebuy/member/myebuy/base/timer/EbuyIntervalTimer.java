package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls onInterval once a second on the main thread while not paused. It starts paused; stop()
 * ends it for good.
 */
public abstract class EbuyIntervalTimer {
    private static final long INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused = true;
    private boolean stopped;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            if (!paused) {
                onInterval();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public EbuyIntervalTimer() {
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public abstract void onInterval();

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(tick);
    }
}
