/*
 * Does the same lifecycle relay as the platform-fragment variant, but extends the AndroidX
 * Fragment instead of the platform one. The first get call creates the delegate, from one object
 * or from an activity-dialog pair, and later calls reuse it whatever their arguments. Lifecycle
 * callbacks reach it only while it exists, and onDestroy disposes of it and clears it.
 */
package com.mivaro.mobile.lsy.base.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * <p>ClassName: SupportRequestManagerFragment </p>
 */
public final class SupportRequestManagerFragment extends Fragment {

    private ImmersionDelegate mDelegate;

    public ImmersionBar get(Object object) {
        if (mDelegate == null) {
            mDelegate = new ImmersionDelegate(object);
        }
        return mDelegate.get();
    }
    public ImmersionBar get(Activity activity, Dialog dialog) {
        if (mDelegate == null) {
            mDelegate = new ImmersionDelegate(activity,dialog);
        }
        return mDelegate.get();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skipped when get was not called before the activity was created.
        if (mDelegate != null) {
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
            // After this reset, the next get call builds a fresh delegate.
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
