package com.mivaro.mobile.activitylifecycle;

import java.util.Observer;

/**
 * Observer registered with ActivityLifecycleObservable; update receives an ActivityLifecycleInfo
 * for every activity lifecycle event.
 */
public interface ActivityLifecycleObserver extends Observer {
}
