package com.mivaro.mobile.mp;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.mivaro.mobile.lsy.reactnative.module.NavigatePackage;
import com.mivaro.mobile.lsy.reactnative.reactnativetracking.TrackingPackage;
import com.mivaro.mobile.lsy.refresh.BroadcastPackage;
import com.mivaro.mobile.lsy.roll.PrivatePackage;
import com.mivaro.mobile.mp.iar.IarModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * React Native host of one mini program, or the app's own (AbstractLsyApplication, no bundle file):
 * runs the bundle file it was made with (or, in debug, the bundle of the development server) with
 * the React Native core modules, the SDK's modules and the app's React Native packages.
 */
public class SMPNativeHost extends ReactNativeHost {
    private final String bundlePath;
    private final boolean debug;

    public SMPNativeHost(Application application, String bundlePath) {
        this(application, bundlePath, false);
    }

    public SMPNativeHost(Application application, String bundlePath, boolean debug) {
        super(application);
        this.bundlePath = bundlePath;
        this.debug = debug;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return debug;
    }

    @Override
    protected String getJSBundleFile() {
        return bundlePath;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(new MainReactPackage(), new NavigatePackage(), new TrackingPackage(),
                new BroadcastPackage(), new PrivatePackage(), new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                return Collections.<NativeModule>singletonList(new IarModule(reactContext));
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                return Collections.emptyList();
            }
        });
    }
}
