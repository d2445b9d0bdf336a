/*
 * Lazily created process-wide singleton. It keeps the application context taken from the latest
 * non-null context passed to getInstance, plus a one-time initialization flag.
 */
package com.mivaro.mobile.util;

import android.content.Context;

import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/** 讯飞语音支持；
 */
public class IflytekHelper {

    private static IflytekHelper instance;

    private static boolean initialized;

    private static Context appContext;

    private IflytekHelper() {
    }

    public static IflytekHelper getInstance(Context c) {
        if (instance == null) {
            instance = new IflytekHelper();
        }
        if (c != null) {
            // Keeping the application context rather than the passed context avoids holding an
            // Activity after it is destroyed.
            appContext = c.getApplicationContext();
        }
        return instance;
    }

    public boolean iflytekopen() {
        SwitchManager.getInstance(appContext).getSwitchValue("iflytekopen", "1");
        return false;
    }

    public void init() {

        // init does nothing until a context has been supplied through getInstance, and it returns
        // early on every call after the first one that gets past this check.
        if (appContext == null) {
            return;
        }

        if (initialized) {
            return;
        }

        initialized = true;
    }
}
