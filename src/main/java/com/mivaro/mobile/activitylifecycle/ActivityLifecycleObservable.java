/*
 * Turns application-wide activity lifecycle callbacks into Observable notifications. Each callback
 * except instance-state saving wraps the activity and a stage value in a new ActivityLifecycleInfo
 * and pushes it synchronously to registered observers on the calling thread.
 */
package com.mivaro.mobile.activitylifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Observable;

/**
 * Activity生命周期监听观察者
 */
public class ActivityLifecycleObservable extends Observable implements Application.ActivityLifecycleCallbacks {

	private void dispatchLifecycle(Activity activity, ActivityLifecycleInfo.ActivityLifecycleType type) {
		ActivityLifecycleInfo info = new ActivityLifecycleInfo();
		info.setActivity(activity);
		info.setLifecycleType(type);
		// setChanged must come first, because notifyObservers does nothing unless the changed flag
		// is set; notifying clears the flag again.
		setChanged();
		this.notifyObservers(info);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.CREATE);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.DESTORY);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.PAUSED);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.RESUMED);
	}

	/**
	 * Left empty, so saving instance state produces no notification.
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityStarted(Activity activity) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.START);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		dispatchLifecycle(activity, ActivityLifecycleInfo.ActivityLifecycleType.STOP);
	}
}
