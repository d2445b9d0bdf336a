/*
 * Tracks the app's live activities and hooks per-activity services into the activity lifecycle
 * through one shared callback object. The static list gains an activity on its create callback and
 * loses it on its destroy callback. Event-bus registration follows that list membership. Pause and
 * resume are forwarded to page statistics and to SNDnsProcessor, and each resume also goes to an
 * optional listener. clear() asks every tracked activity to finish.
 */
package com.mivaro.mobile.lsy.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mivaro.dnscache.SNDnsProcessor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;

import java.util.ArrayList;
import java.util.List;

public class SuningActivityAspector implements Application.ActivityLifecycleCallbacks {
    /**
     * Lazily created by whichever getInstance overload runs first, and shared from then on.
     */
    private static SuningActivityAspector mInstance;
    private static final String TAG = "SuningBaseActivityAspector";
    /**
     * Holds activities between their create and destroy callbacks, in creation order. It is static
     * and public, so other code can read or change it directly.
     */
    public static List<Activity> mActivityList;
    private WXCodeListener wxCodeListener;

    private SuningActivityAspector(WXCodeListener listener) {
        mActivityList = new ArrayList<>();
        if (listener != null) {
            wxCodeListener = listener;
        }
    }

    /**
     * The listener only takes effect if this call creates the instance. Once an instance exists,
     * the argument is ignored. Synchronization stops two threads from each building an instance.
     */
    public static synchronized SuningActivityAspector getInstance(WXCodeListener listener) {
        if (mInstance == null) {
            mInstance = new SuningActivityAspector(listener);
        }
        return mInstance;
    }

    /**
     * An instance created here has no listener, and a later getInstance(listener) call will not
     * add one.
     */
    public static synchronized SuningActivityAspector getInstance() {
        if (mInstance == null) {
            mInstance = new SuningActivityAspector(null);
        }
        return mInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check stops duplicate entries and a second event-bus registration if the
        // same activity is reported twice.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
            if(activity instanceof EventBusSubscriber){
                EventBusProvider.register((EventBusSubscriber)activity);
            }
        }
        SuningLog.d(TAG, "onActivityCreated ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only activities recorded at creation are unregistered, so unregister is never called for
        // an activity that was never registered.
        if (mActivityList.contains(activity)) {
            mActivityList.remove(activity);
            if(activity instanceof EventBusSubscriber){
                EventBusProvider.unregister((EventBusSubscriber)activity);
            }
        }
        SuningLog.d(TAG, "onActivityDestroyed ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only activities that implement IPagerStatistics and report it enabled are counted.
        if(activity instanceof IPagerStatistics){
            IPagerStatistics s = (IPagerStatistics)activity;
            if(s.isPagerStatisticsEnable()) s.pagerStatisticsOnPause();
        }
        SuningLog.d(TAG, "onActivityPaused ..." + activity.getClass().getSimpleName());
        SNDnsProcessor.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if(activity instanceof IPagerStatistics){
            IPagerStatistics s = (IPagerStatistics)activity;
            if(s.isPagerStatisticsEnable()) s.pagerStatisticsOnResume();
        }
        SuningLog.d(TAG, "onActivityResumed ..." + activity.getClass().getSimpleName());
        SNDnsProcessor.onResume();
        // Runs on every resume, not just the first, so initWXCode must tolerate repeated calls for
        // the same activity.
        if (null != wxCodeListener){
            wxCodeListener.initWXCode(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        SuningLog.d(TAG, "onActivitySaveInstanceState ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SuningLog.d(TAG, "onActivityStarted ..." + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        SuningLog.d(TAG, "onActivityStopped ..." + activity.getClass().getSimpleName());
    }

    /**
     * Entries are not removed here; they leave the list only when onActivityDestroyed later fires.
     * Exceptions from finish() are swallowed so the rest of the activities still get finished.
     */
    public void clear(){
        for(Activity activity : mActivityList){
            try{
                activity.finish();
            }catch(Exception e){}
        }

    }

    public interface WXCodeListener{
        public void initWXCode(Activity activity);
    }
}
