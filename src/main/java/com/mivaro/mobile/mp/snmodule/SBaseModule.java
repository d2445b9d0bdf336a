package com.mivaro.mobile.mp.snmodule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Base of the SDK's native modules offered to the mini programs' JavaScript.
 */
public abstract class SBaseModule extends ReactContextBaseJavaModule {

    public SBaseModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
