/*
 * Registers PrivateModule with React Native as this package's sole native module, with no view
 * managers.
 */
package com.mivaro.mobile.lsy.roll;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class PrivatePackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Returns a fresh mutable list on each call, unlike the singleton list used in
        // BroadcastPackage, so callers may append to it.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new PrivateModule(reactContext));
        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
