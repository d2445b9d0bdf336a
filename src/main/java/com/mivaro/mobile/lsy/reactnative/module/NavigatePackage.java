/*
 * Registers NavigateModule with React Native. Each createNativeModules call builds one new module
 * bound to the given context, and no view managers are supplied.
 */
package com.mivaro.mobile.lsy.reactnative.module;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class NavigatePackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // singletonList is immutable, so callers cannot add to the returned list.
        return Collections.singletonList(new NavigateModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
