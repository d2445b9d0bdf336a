package com.mivaro.mobile.mp;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.mivaro.mobile.mp.config.SMPUrl;
import com.mivaro.mobile.mp.util.SMPLog;

/**
 * Entry of the mini-program SDK: set up once with the app and an SMPConfig, then mini programs are
 * loaded with SMPLoader.
 */
public final class SMPManager {
    private static final SMPManager INSTANCE = new SMPManager();

    private Application application;
    private SMPConfig config;
    private SMPNativeHost reactNativeHost;
    private volatile boolean initialized;

    private SMPManager() {
    }

    public static SMPManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the SDK up (log switch, service environment, image loader) and then calls back.
     */
    public void initialize(Application app, SMPConfig config, Callback callback) {
        this.application = app;
        this.config = config;
        SMPLog.logEnabled = config.isLogEnable();
        SMPUrl.init(config.getEnvironment());
        if (config.isInitializeGlide()) {
            Glide.get(app);
        }
        initialized = true;
        SMPLog.i("SMPManager", "mini-program SDK initialized, environment " + config.getEnvironment());
        if (callback != null) {
            callback.invoke();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public SMPConfig getConfig() {
        return config;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The app-wide React Native host (no mini-program bundle loaded in it); null before the SDK is
     * set up.
     */
    public synchronized ReactNativeHost getReactNativeHost() {
        if (reactNativeHost == null && application != null) {
            reactNativeHost = new SMPNativeHost(application, null, config != null && config.isDebug());
        }
        return reactNativeHost;
    }
}
