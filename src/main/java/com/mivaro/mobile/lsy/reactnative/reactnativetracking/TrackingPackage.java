/*
 * Registers TrackingModule with React Native. Each createNativeModules call builds one new module
 * in a fresh ArrayList bound to the given context, and the package contributes no view managers.
 */
package com.mivaro.mobile.lsy.reactnative.reactnativetracking;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackingPackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();

        // The list is mutable, unlike the singletonList used by NavigatePackage.
        modules.add(new TrackingModule(reactContext));

        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
