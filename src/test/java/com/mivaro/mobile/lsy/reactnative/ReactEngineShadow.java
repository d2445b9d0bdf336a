package com.mivaro.mobile.lsy.reactnative;

import android.content.Context;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ReactRoot;
import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import standin.react.ReactEngineStandIn;

/**
 * The React instance manager's native start and its pages' root views handed to the JS engine's
 * stand-in (robolectric.properties). React's native libraries are not there: loading them is a no-op,
 * and the native maps and arrays that the app makes for JS hold nothing (their native calls are
 * no-ops, as in every class Robolectric instruments).
 */
@Implements(value = ReactInstanceManager.class, isInAndroidSdk = false)
public class ReactEngineShadow {
    @RealObject
    private ReactInstanceManager manager;

    @Implementation
    protected void createReactContextInBackground() {
        ReactEngineStandIn.start(manager);
    }

    @Implementation
    protected void attachRootView(ReactRoot root) {
        ReactEngineStandIn.attach(manager, root);
    }

    @Implements(value = SoLoader.class, isInAndroidSdk = false)
    public static class NoNativeLibraries {
        @Implementation
        protected static void init(Context context, boolean nativeExopackage) {
        }

        @Implementation
        protected static boolean loadLibrary(String shortName, int loadFlags) {
            return true;
        }
    }

    @Implements(value = WritableNativeMap.class, isInAndroidSdk = false)
    public static class NoNativeMaps {
        @Implementation
        protected static HybridData initHybrid() {
            return null;
        }
    }

    @Implements(value = WritableNativeArray.class, isInAndroidSdk = false)
    public static class NoNativeArrays {
        @Implementation
        protected static HybridData initHybrid() {
            return null;
        }
    }
}
