package com.mivaro.dnscache;

import android.content.Context;

import com.mivaro.dnscache.okhttp.DnsResolve;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * Entry of the HTTP DNS cache for the app: starts DnsCache, gives OkHttp a resolver backed by it
 * and pauses its refreshing while the app is in the background.
 */
public final class SNDnsProcessor {

    /** Application context, set by Init. */
    static Context context;
    /** User id / user IP waiting to be saved by UserIdSaveTask / UserIpSaveTask. */
    static String tmpUserId;
    static String tmpUserIp;

    private SNDnsProcessor() {
    }

    /**
     * @param appKey  key of the HTTP DNS service
     * @param enabled whether HTTP DNS results are used; when false the cache stays inactive
     * @param logEnabled whether the cache logs
     */
    public static void Init(Context ctx, String appKey, boolean enabled, boolean logEnabled, HttpDNSListener listener) {
        context = ctx.getApplicationContext();
        SuningLog.d("SNDnsProcessor", "init httpdns enabled=" + enabled + " log=" + logEnabled);
        DnsCache.getInstance().init(ctx, appKey, enabled, listener);
    }

    /** OkHttp resolver that asks the HTTP DNS cache first and falls back to the system resolver. */
    public static Dns getHttpDnsForOkhttp3() {
        return new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                return Arrays.asList(DnsResolve.dns(hostname));
            }
        };
    }

    public static void onPause() {
        DnsCache.getInstance().pause();
    }

    public static void onResume() {
        DnsCache.getInstance().resume();
    }
}
