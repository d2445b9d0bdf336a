package com.mivaro.mobile.mp;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.mivaro.mobile.mp.iar.IarModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * React Native host of one mini program: runs the bundle file it was made with (or, in debug, the
 * bundle of the development server) with the React Native core modules and the SDK's modules.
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
        return Arrays.<ReactPackage>asList(new MainReactPackage(), new ReactPackage() {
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
