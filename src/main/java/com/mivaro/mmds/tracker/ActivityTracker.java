package com.mivaro.mmds.tracker;

import android.app.Activity;

import com.mivaro.mmds.ViewListenerHooks;
import com.mivaro.mmds.touch2.TrackerBase;

/**
 * Tracking through view listeners (source 0): an attached activity's view tree gets its listeners
 * hooked; a detached activity's pending RecyclerView hooks are dropped.
 */
public class ActivityTracker extends TrackerBase {

    public ActivityTracker(int sourceId) {
        super(sourceId);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if (activity.getWindow() != null) {
            ViewListenerHooks.hookViewTree(activity.getWindow().getDecorView());
        }
    }

    @Override
    public void onActivityDetached(Activity activity) {
        ViewListenerHooks.unregisterRecycler(activity.getClass().toString());
    }
}
