package com.mivaro.mobile.lsy.base.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

/**
 * Keeps the ImmersionBar of one activity, dialog or fragment for the request-manager fragment
 * attached to it, and applies the bar again when the host resumes or its configuration changes.
 */
class ImmersionDelegate {

    private ImmersionBar mImmersionBar;

    ImmersionDelegate(Object object) {
        mImmersionBar = new ImmersionBar(object);
    }

    ImmersionDelegate(Activity activity, Dialog dialog) {
        mImmersionBar = new ImmersionBar(activity, dialog);
    }

    ImmersionBar get() {
        return mImmersionBar;
    }

    void onActivityCreated(Configuration configuration) {
        reapply();
    }

    void onResume() {
        reapply();
    }

    void onConfigurationChanged(Configuration newConfig) {
        reapply();
    }

    void onDestroy() {
        mImmersionBar = null;
    }

    private void reapply() {
        if (mImmersionBar != null && mImmersionBar.isInitialized()) {
            mImmersionBar.init();
        }
    }
}
