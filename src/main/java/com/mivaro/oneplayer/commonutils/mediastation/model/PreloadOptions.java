/*
 * Holds settings handed to a preload bridge's init call. Numeric limits start at -1 and the log
 * directory starts empty until the caller sets them.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

import android.content.Context;

public class PreloadOptions {
    public Context context;
    public String appid;
    public String scence ;
    public String httpProxy;
    public String backUpDir;
    public int maxFileSize = -1;
    public int cacheDurationMs = -1;
    public int cacheDataSize = -1;
    public int downloadLimit = -1;
    public boolean closeAutoPreload;
    public String logBackUpDir = "";
    public String[] dnsServers;
    /**
     * 是否打开软件化dns解析
     */
    public boolean enableAsyncDNSResolver;

    public PreloadOptions(Context context) {
        // Keeps the application context rather than the one passed in, so the options do not pin a
        // shorter-lived Context; a null argument throws NullPointerException here.
        this.context = context.getApplicationContext();
    }
}
