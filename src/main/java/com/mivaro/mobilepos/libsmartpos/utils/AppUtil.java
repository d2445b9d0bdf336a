package com.mivaro.mobilepos.libsmartpos.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * The host application and the activities it has open. init registers a lifecycle callback that
 * keeps the list of created and not yet destroyed activities in creation order.
 */
public class AppUtil {
    private static final String TAG = "AppUtil";
    private static final List<Activity> ACTIVITIES = new LinkedList<Activity>();
    private static Application app;
    private static boolean debug;

    public static void init(Application application, boolean isDebug) {
        if (app != null) {
            return;
        }
        app = application;
        debug = isDebug;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    public static String getAppPackageName() {
        return app.getPackageName();
    }

    /**
     * The open activities, oldest first.
     */
    public static List<Activity> getActivityList() {
        return ACTIVITIES;
    }

    /**
     * The application's info with its meta-data, or null when the package cannot be read.
     */
    public static ApplicationInfo getApplicationInfo() {
        try {
            return app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts the launcher activity again in a new task.
     */
    public static void restartApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
        }
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exitApp() {
        if (debug) {
            Log.d(TAG, "exitApp, open activities: " + ACTIVITIES.size());
        }
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            ACTIVITIES.get(i).finish();
        }
        ACTIVITIES.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
