/*
 * Carries one activity lifecycle event: the activity concerned and the stage it reached, filled in
 * by setters and read by observers.
 */
package com.mivaro.mobile.activitylifecycle;

import android.app.Activity;

/**
 * Activity生命周期数据
 */
public class ActivityLifecycleInfo {

	/**
	 * These values match the callbacks the observable dispatches; saving instance state has no
	 * entry.
	 */
	public static enum ActivityLifecycleType {
		CREATE, START, RESUMED, PAUSED, STOP, DESTORY
	}

	private Activity activity;

	private ActivityLifecycleType lifecycleType;

	public Activity getActivity() {
		return activity;
	}

	public ActivityLifecycleType getLifecycleType() {
		return lifecycleType;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setLifecycleType(ActivityLifecycleType lifecycleType) {
		this.lifecycleType = lifecycleType;
	}

}
