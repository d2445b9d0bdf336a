/*
 * Implements each activity lifecycle callback with only an info log of the callback's name.
 * Subclasses, such as the countdown timer's callbacks, override just the events they need and call
 * super to keep the log. The log lines do not say which activity fired, so entries from different
 * activities look alike.
 */
package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Logging implementation of {@link Application.ActivityLifecycleCallbacks}
 * 
 *
 */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        SuningLog.i("onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SuningLog.i("onActivityDestroyed");

    }

    @Override
    public void onActivityPaused(Activity activity) {
        SuningLog.i("onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SuningLog.i("onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        SuningLog.i("onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SuningLog.i("onActivityStarted");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        SuningLog.i("onActivityStopped");
    }
}
