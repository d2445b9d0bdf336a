package com.mivaro.mobile.lsy.dhy.view.floatwindow;

/**
 * Told whether the float window could be shown (it is shown inside the app's own screens, so no
 * overlay permission is asked and onSuccess follows build()).
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
