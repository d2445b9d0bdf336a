/*
 * Forwards each activity result delivered to this platform Fragment to at most one listener, so
 * code that isn't a fragment can receive onActivityResult callbacks through it.
 */
package com.mivaro.mobile.privacy.fragment;

import android.app.Fragment;
import android.content.Intent;

public class PrivacyFragment extends Fragment {

    private OnActivityResultListener activityResultListener;

    public interface OnActivityResultListener {
        void onPrivacyActivityResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before a listener is set is lost, and setting a new listener
        // replaces the previous one.
        if (null != activityResultListener) {
            activityResultListener.onPrivacyActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnActivityResultListener(OnActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

}
