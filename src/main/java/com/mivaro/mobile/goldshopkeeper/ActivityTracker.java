/*
 * Keeps a process-wide list of live activities by listening to lifecycle callbacks, and ties each
 * activity's event-bus registration and page statistics to that lifecycle. The single instance is
 * created lazily, and its constructor creates the static list, so the list exists only after
 * getInstance has run once. Creation adds an activity once and registers it with SuningApplication
 * if it is an EventBusSubscriber. Destruction removes it and unregisters it. Resume and pause
 * forward to the SuningActivity statistics hooks, and the other callbacks only log.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Activity的声明周期监听器
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Public and static so other code can read the live activities. Entries stay in creation
     * order, and each one remains until its onActivityDestroyed runs.
     */
    public static List<Activity> activities;
    private static ActivityTracker instance;

    /**
     * Synchronized so concurrent first calls cannot build two trackers, since each construction
     * would replace the activities list.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    private ActivityTracker() {
        activities = new ArrayList<Activity>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check stops a repeated callback for the same instance from adding a
        // duplicate entry or registering twice on the event bus.
        if (!activities.contains(activity)) {
            activities.add(activity);
            if (activity instanceof EventBusSubscriber) {
                SuningApplication.getInstance().registerEvent((EventBusSubscriber) activity);
            }
        }

        SuningLog.d("SuningActivityAspector", "onActivityCreated ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SuningLog.d("SuningActivityAspector", "onActivityStarted ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 页面统计
        if (activity instanceof SuningActivity) {
            ((SuningActivity) activity).pagerStatisticsOnResume();
        }

        SuningLog.d("SuningActivityAspector", "onActivityResumed ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // 页面统计
        if (activity instanceof SuningActivity) {
            ((SuningActivity) activity).pagerStatisticsOnPause();
        }

        SuningLog.d("SuningActivityAspector", "onActivityPaused ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        SuningLog.d("SuningActivityAspector", "onActivityStopped ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        SuningLog.d("SuningActivityAspector", "onActivitySaveInstanceState ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only activities that are still tracked are removed and unregistered, which mirrors the
        // single registration done in onActivityCreated.
        if (activities.contains(activity)) {
            activities.remove(activity);
            if (activity instanceof EventBusSubscriber) {
                SuningApplication.getInstance().unregisterEvent((EventBusSubscriber) activity);
            }
        }

        SuningLog.d("SuningActivityAspector", "onActivityDestroyed ..." + activity.getClass().getSimpleName());
    }
}
