package com.zalnera.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.zalnera.sdk.base.model.PPTVContext;
import com.zalnera.transform.GlobalParam;

/**
 * Entry point of the player SDK: keeps the host's init parameters (a "key=value&..." string such
 * as "tunnel=3018&terminalCategory=19&imei=x") and log folder.
 */
public class PPTVSdkMgr {
    private static volatile PPTVSdkMgr instance;

    private Context appContext;
    private boolean initialized;
    private String username;
    private String params = "";

    public static PPTVSdkMgr getInstance() {
        if (instance == null) {
            synchronized (PPTVSdkMgr.class) {
                if (instance == null) {
                    instance = new PPTVSdkMgr();
                }
            }
        }
        return instance;
    }

    /**
     * @param context    any context; the application context is kept
     * @param username   logged-in user name, or null
     * @param params     init parameters "key=value&..." (tunnel, terminalCategory, imei, scenes)
     * @param userToken  user token, or null (not used by this SDK build)
     * @param logPath    folder of the player logs, or null for the default
     */
    public synchronized void init(Context context, String username, String params, String userToken, String logPath) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        this.username = username;
        this.params = params == null ? "" : params;
        if (!TextUtils.isEmpty(logPath)) {
            GlobalParam.sLogPath = logPath;
        }
        for (String pair : this.params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            switch (key) {
                case "tunnel":
                    PPTVContext.Ext.tunnel = value;
                    GlobalParam.sChannel = value;
                    break;
                case "terminalCategory":
                    PPTVContext.Ext.terminalCategory = value;
                    break;
                case "imei":
                    PPTVContext.Ext.imei = value;
                    break;
                case "scenes":
                    PPTVContext.Ext.scenes = value;
                    break;
                default:
                    break;
            }
        }
        initialized = true;
    }

    /** Releases the SDK; a later use needs a new init. */
    public synchronized void unit(Context context) {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return appContext;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getParams() {
        return params;
    }
}
