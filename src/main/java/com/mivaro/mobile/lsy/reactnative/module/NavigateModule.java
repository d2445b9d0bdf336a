/*
 * Exposes a React Native native module named "Navigate" that lets JavaScript close the current
 * Android activity or open an app page through the page router, by path or by URL. The application
 * context captured at construction is reused for every routing call. A private helper can emit a
 * named event to JavaScript listeners, sending an empty map when no payload is given.
 */
package com.mivaro.mobile.lsy.reactnative.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;

public class NavigateModule extends ReactContextBaseJavaModule {
    /**
     * Holds the ReactApplicationContext given to the constructor; push and pushTo hand this
     * context to the page router rather than the current activity.
     */
    private Context context = null;

    public NavigateModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    private void event(String name, @Nullable WritableMap params) {
        ReactContext context = getReactApplicationContext();
        if (context == null) return;
        params = (params == null ? Arguments.createMap() : params);
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
    }

    @NonNull
    @Override
    public String getName() {
        return "Navigate";
    }

    @ReactMethod
    public void close() {
        // getCurrentActivity may return null, in which case close does nothing.
        Activity activity = getCurrentActivity();
        if (activity != null) activity.finish();
    }

    @ReactMethod
    public void push(String path, ReadableMap params) {
        // Null or empty paths return here, so the router is never called for them.
        if (TextUtils.isEmpty(path)) return;
        PageRouterParse.getInstance().gotoDestPage(context, path);
    }

    @ReactMethod
    public void pushTo(String url) {
        // Unlike push, url goes to the router without an emptiness check.
        PageRouterParse.getInstance().gotoDestPage(context, url);
    }


}
