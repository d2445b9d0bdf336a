package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Quick and dirty class that repeatedly triggers an abstract {@link #onTick()} method
 *
 */
public abstract class TickTimer {

    /**
     * Null whenever the timer is stopped.
     */
    private TickHandler handler;

    public long intervalMs;

    public boolean suspended;

    /**
     * Intervals below 100 ms are raised to 100, so 0 becomes 100.
     */
    public TickTimer(long intervalMs) {
        this.intervalMs = intervalMs;

        // Prevent zero or low interval
        if (this.intervalMs < 100) {
            this.intervalMs = 100;
        }
    }

    public abstract void onTick();

    /**
     * The flag keeps an already queued tick from posting another one. Removing TICK drops the ones
     * still pending.
     */
    public synchronized void stop() {
        if (handler != null) {
            // Stop your handler from ticking further
            handler.setPaused(true);

            // Remove all pending tick messages from the queue.
            handler.removeMessages(TickHandler.TICK);

            // Clear reference (better for GC)
            handler = null;
        }
    }

    /**
     * Restarts only if pause recorded a suspension.
     */
    public void resume() {
        if (suspended) {
            start();
        }
    }

    public void pause() {
        if (handler != null && !handler.stopped) {
            suspended = true;
            stop();
        } else {
            suspended = false;
        }
    }

    /**
     * Stops any old handler first, so repeated calls never leave two tick chains. Handler() binds
     * to the calling thread's Looper, so that thread needs one. onTick runs now and again when the
     * undelayed first TICK is handled.
     */
    public synchronized void start() {
        stop();
        handler = new TickHandler(this);
        handler.sendMessage(handler.obtainMessage(TickHandler.TICK));
        onTick();
    }

    /**
     * Static, so it holds no implicit reference to the timer.
     */
    private static class TickHandler extends Handler {

        // Weak reference so the handler does not keep the timer alive
        private final WeakReference<TickTimer> timerRef;
        private boolean stopped = false;

        public static final int TICK = 1;

        TickHandler(TickTimer timer) {
            timerRef = new WeakReference<>(timer);
        }

        @Override
        public void handleMessage(Message msg) {
            TickTimer timer = timerRef.get();
            // Once the timer is collected, nothing is reposted and the chain ends.
            if (timer == null) return;

            synchronized (this) {
                if (stopped) return;

                // intervalMs is read on every tick, so changes apply from the next tick. A value
                // set directly skips the 100 ms floor.
                sendMessageDelayed(obtainMessage(TICK), timer.intervalMs);
                timer.onTick();
            }
        }

        public void setPaused(boolean paused) {
            stopped = paused;
        }
    }
}
