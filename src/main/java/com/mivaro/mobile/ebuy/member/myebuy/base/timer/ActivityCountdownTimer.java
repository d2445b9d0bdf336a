package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A timer that reports the current time to its listeners, with support for Activity lifecycles.
 * {@link TickTimer}.
 * 
 *
 */
public class ActivityCountdownTimer extends TickTimer {
    /**
     * Held strongly, and the lifecycle callbacks stay registered with the Application until
     * stopAndRelease, so that call is needed to release an Activity.
     */
    private Context context;
    public List<TickListener> listeners;
    private long offsetMs;
    private boolean paused = false;

    /**
     * @param context     Lifecycle events are followed only when this is an Activity
     * @param startTimeMs Optional start time parameter; if 0, then defaults to System.currentTimeMillis()
     */
    public ActivityCountdownTimer(Context context, long startTimeMs, long interval) {
        super(interval);
        this.context = context;
        // 0 means start from the current wall-clock time.
        if (startTimeMs == 0) {
            startTimeMs = System.currentTimeMillis();
        }
        listeners = new ArrayList<>();
        // Anchored to elapsedRealtime, so later changes to the device clock do not shift it. Start
        // 1,000,000 at elapsed 5,000 gives an offset of 995,000. Two seconds later the time reads
        // 1,002,000.
        offsetMs = startTimeMs - SystemClock.elapsedRealtime();

        // Listen to Activity lifecycle events
        if (this.context instanceof Activity) {
            ((Activity) this.context).getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    @Override
    public void onTick() {
        // This flag silences listeners while ticks keep running, unlike pause(), which stops the
        // handler.
        if (listeners != null && !paused) {
            for (TickListener listener : listeners) {
                if (listener == null) continue;
                // Computed for each listener, so each one gets the time of its own call.
                long time = SystemClock.elapsedRealtime() + offsetMs;
                listener.onTick(time);
            }
        }
    }

    public long getCurrentTime() {
        return SystemClock.elapsedRealtime() + offsetMs;
    }

    /**
     * listeners becomes null, so a later addListener throws NullPointerException. Create a new
     * timer instead of reusing this one.
     */
    public void stopAndRelease() {
        stop();
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }

        if (this.context instanceof Activity) {
            ((Activity) this.context).getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Add a listener to this timer in case you want to listen for changes from different parts of your code.
     */
    public void addListener(TickListener listener) {
        // A listener already present, compared with equals, is not added again.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    // Respond to Activity's onPause() and onResume();
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleLogger() {
        // Compared by identity with the context. These callbacks are registered only when the
        // context is an Activity.
        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);

            // Pause timer only for current activity -- the Timer is not tied to other activities
            if (activity == (Activity) context) {
                pause();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);

            // Resume only if it was previously paused
            if (activity == (Activity) context) {
                resume();
            }
        }
    };
}
