package com.mivaro.mobile.mp.sloader.debug;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.mivaro.mobile.mp.SMPManager;

/**
 * Debugging of mini programs against a development server. A debug address carries
 * "smpDebugHost=host:port" and, for remote JS debugging, "smpRemoteDebug=true"; the choices are
 * written where React Native's developer support reads them.
 */
public final class SMPDebugManager {
    private static final SMPDebugManager INSTANCE = new SMPDebugManager();
    private static final String PREFS_DEBUG_SERVER_HOST = "debug_http_host";
    private static final String PREFS_REMOTE_JS_DEBUG = "remote_js_debug";

    private SMPDebugManager() {
    }

    public static SMPDebugManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebugUrl(String url) {
        return getSmpDebugHost(url) != null;
    }

    public String getSmpDebugHost(String url) {
        return url == null ? null : Uri.parse(url).getQueryParameter("smpDebugHost");
    }

    public boolean isRemoteJsDebugEnabled(String url) {
        return url != null && "true".equals(Uri.parse(url).getQueryParameter("smpRemoteDebug"));
    }

    public void setSmpDebugHttpHost(String host) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(PREFS_DEBUG_SERVER_HOST, host).apply();
        }
    }

    public void setSmpRemoteJsDebug(boolean enabled) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(PREFS_REMOTE_JS_DEBUG, enabled).apply();
        }
    }

    private SharedPreferences prefs() {
        Application app = SMPManager.getInstance().getApplication();
        return app == null ? null : PreferenceManager.getDefaultSharedPreferences(app);
    }
}
