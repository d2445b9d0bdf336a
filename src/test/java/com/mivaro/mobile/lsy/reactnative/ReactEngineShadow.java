package com.mivaro.mobile.lsy.reactnative;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.uimanager.ReactRoot;
import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import standin.react.ReactEngineStandIn;

/**
 * The React instance manager's native start and its pages' root views handed to the JS engine's
 * stand-in (robolectric.properties).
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

    /** React's native libraries are not there: loading them is a no-op, and the stand-in makes no native call. */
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
}
