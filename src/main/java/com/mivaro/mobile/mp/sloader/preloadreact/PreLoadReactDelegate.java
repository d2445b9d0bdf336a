package com.mivaro.mobile.mp.sloader.preloadreact;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionListener;
import com.mivaro.mobile.mp.layoutview.SNReactRootView;
import com.mivaro.mobile.mp.sloader.SMPInfo;

/**
 * Runs the React Native side of a mini-program page: makes the root view and starts the main
 * component in it (launch options: appId, path, extraData of the page's SMPInfo), and hands the
 * activity's life-cycle, results, keys and permissions to the React instance.
 */
public class PreLoadReactDelegate {
    private static final String EVENT_NAVIGATION_BAR = "navigationBarChange";

    private final PreLoadReactActivity activity;
    private final String mainComponentName;
    private ReactRootView reactRootView;
    private PermissionListener permissionListener;

    public PreLoadReactDelegate(PreLoadReactActivity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    private ReactNativeHost getReactNativeHost() {
        return activity.getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public ReactRootView getReactRootView() {
        return reactRootView;
    }

    public void onCreate() {
        loadApp(mainComponentName);
    }

    public void loadApp(String appKey) {
        if (reactRootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        reactRootView = new SNReactRootView(activity);
        reactRootView.startReactApplication(getReactInstanceManager(), appKey, launchOptions());
        activity.setReactRootView(reactRootView);
        activity.initScreenNavigation();
    }

    private Bundle launchOptions() {
        SMPInfo info = activity.getSMPInfo();
        Bundle options = new Bundle();
        options.putString("appId", info.getAppId());
        options.putString("path", info.getPath());
        if (info.getExtraData() != null) {
            options.putBundle("extraData", info.getExtraData());
        }
        return options;
    }

    /**
     * Tells the mini program when the navigation bar shows or hides (the root view's height).
     */
    public void RNReactRootViewSetNavigationListener(SNReactRootView rootView) {
        rootView.setNavigationListener(new SNReactRootView.NavigationListener() {
            @Override
            public void show(int height, int oldHeight) {
                emitNavigationBar(true, height);
            }

            @Override
            public void hide(int height, int oldHeight) {
                emitNavigationBar(false, height);
            }
        });
    }

    private void emitNavigationBar(boolean shown, int height) {
        ReactContext context = getReactInstanceManager().getCurrentReactContext();
        if (context != null) {
            WritableMap params = Arguments.createMap();
            params.putBoolean("show", shown);
            params.putInt("height", height);
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(EVENT_NAVIGATION_BAR, params);
        }
    }

    public void onResume() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostResume(activity, activity);
        }
    }

    public void onPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostPause(activity);
        }
    }

    public void onDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostDestroy(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * True when React Native took the back press.
     */
    public boolean onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    public boolean onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    @TargetApi(23)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onConfigurationChanged(activity, newConfig);
        }
    }

    /**
     * In debug, the menu key opens React Native's developer menu.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_MENU && getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport()) {
            getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }
}
