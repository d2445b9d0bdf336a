package com.mivaro.dnscache.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows whether the app is in the foreground (an activity started) or the background, and tells
 * the registered callback when that changes. isConnected() is true while the app is in the
 * background, as its callers read it.
 */
public final class ConnectivityMonitor {

    public interface ForegroundCallback {
        void onForeground();

        void onBackground();
    }

    private static final ConnectivityMonitor INSTANCE = new ConnectivityMonitor();

    private volatile boolean background = true;
    private int startedActivities;
    private ForegroundCallback callback;
    private boolean registered;

    public static ConnectivityMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return background;
    }

    public synchronized void register(Context context, ForegroundCallback callback) {
        this.callback = callback;
        if (registered || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        registered = true;
        background = DnsUtils.isAppInBackground(context);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        onStarted();
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        onStopped();
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    private void onStarted() {
        ForegroundCallback cb;
        synchronized (this) {
            startedActivities++;
            if (!background) {
                return;
            }
            background = false;
            cb = callback;
        }
        if (cb != null) {
            cb.onForeground();
        }
    }

    private void onStopped() {
        ForegroundCallback cb;
        synchronized (this) {
            startedActivities = Math.max(0, startedActivities - 1);
            if (startedActivities > 0 || background) {
                return;
            }
            background = true;
            cb = callback;
        }
        if (cb != null) {
            cb.onBackground();
        }
    }
}
