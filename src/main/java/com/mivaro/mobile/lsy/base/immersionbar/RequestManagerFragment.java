/*
 * Hosts one ImmersionDelegate inside a platform Fragment and passes lifecycle events on to it. The
 * first get call creates the delegate, from a single object or from an activity-dialog pair, and
 * later calls reuse it and ignore their arguments. Events are passed on only while a delegate
 * exists.
 */
package com.mivaro.mobile.lsy.base.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * <p>ClassName: RequestManagerFragment </p>
 */
public final  class RequestManagerFragment extends Fragment {

    private ImmersionDelegate mDelegate;

    public ImmersionBar get(Object object) {
        if (mDelegate == null) {
            mDelegate = new ImmersionDelegate(object);
        }
        return mDelegate.get();
    }

    public ImmersionBar get(Activity activity,Dialog dialog) {
        if (mDelegate == null) {
            mDelegate = new ImmersionDelegate(activity,dialog);
        }
        return mDelegate.get();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is null when no get call has run yet, so the event is dropped rather than creating
        // a delegate.
        if (mDelegate != null) {//可能为空
            mDelegate.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDelegate != null) {
            mDelegate.onConfigurationChanged(newConfig);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy();
            // Clearing the reference lets a get call made after destruction build a new delegate.
            mDelegate = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mDelegate != null) {
            mDelegate.onResume();
        }
    }

}
