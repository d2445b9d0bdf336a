package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Activity;

import com.mivaro.mobile.lsy.base.SuningActivityAspector;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of the app that are alive, as the lifecycle tracker keeps them.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public List<Activity> getActivitys() {
        List<Activity> activities = SuningActivityAspector.mActivityList;
        return activities == null ? new ArrayList<Activity>() : activities;
    }
}
