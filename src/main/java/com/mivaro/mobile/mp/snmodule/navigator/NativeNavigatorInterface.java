package com.mivaro.mobile.mp.snmodule.navigator;

import android.app.Activity;

import com.facebook.react.bridge.Callback;

/**
 * Opens a page of the host app asked for by a mini program.
 */
public interface NativeNavigatorInterface {
    void navigateTo(Activity activity, String url, Callback successCallback, Callback failureCallback);
}
