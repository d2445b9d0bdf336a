/*
 * Resolves host names for OkHttp, choosing between HTTPDNS addresses from DnsCache and the system
 * resolver. dns is the public entry point; it wraps resolve and turns unexpected throwables into
 * UnknownHostException. resolve uses the system lookup when the cache is inactive or the OkHttp
 * switch is off. When the cache is ready and the host is configured or matches a wildcard, it
 * tries HTTPDNS first. Otherwise it uses the system result, retrying HTTPDNS only when that result
 * looks hijacked.
 */
package com.mivaro.dnscache.okhttp;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsResolve {

    /**
     * 这里如果没有返回httpdns，判断是否配置域名 or 是否有泛域名
     */
    private static InetAddress[] resolve(String host) throws UnknownHostException {
        if (host == null) {
            throw new UnknownHostException("hostname == null");
        }

        if (!DnsCache.getInstance().active || !DnsCache.getInstance().getConfig().okhttpOpen) {
            return DnsLookup.lookupSystem(host);
        }

        DnsUtils.logInfoFormat("resolve", "DnsResolve.....%s", host);
        if (DnsCache.getInstance().isReady()) {
            // && binds tighter than ||, so this reads !dnsEnabled || (!configured && !wildcard);
            // for example, with the switch on, a wildcard-only host still goes to HTTPDNS.
            if (!DnsCache.getInstance().dnsEnabled //httpdns开关
                    || !DnsCache.isConfiguredHost(host) //是否存在配置域名
                    && !DnsCache.isWildcardHost(host)) { //是否是泛域名
                return DnsLookup.lookupSystem(host);
            }
            try {
                DnsCache.getInstance();
                InetAddress[] httpdnsAddress = DnsCache.resolveHost(host);
                if (httpdnsAddress != null) {
                    return httpdnsAddress;
                }
                // A null HTTPDNS result is recorded as a miss and falls through to the system
                // lookup below.
                DnsEventTracker.getInstance().trackMiss(host);
            } catch (Exception ex) {
                DnsUtils.logErrorFormat("resolve", "获取httpdns发生异常" + ex);
            }
        }

        DnsUtils.logInfoFormat("resolve", "System localDns parse %s", host);
        // Reached when the cache is not ready, or when HTTPDNS returned null or threw.
        InetAddress[] localDns = DnsLookup.lookupSystem(host); //获取地址ip
        try {
            // Short-circuit order matters: waitForHijackResult runs only for non-whitelisted hosts
            // whose system result was judged hijacked.
            if (!DnsLookup.isWhitelisted(host)
                    && DnsLookup.isHijacked(localDns)
                    && DnsUtils.waitForHijackResult(host)) {
                DnsCache.getInstance();
                InetAddress[] httpdnsAddress = DnsCache.resolveHost(host);
                if (httpdnsAddress != null) {
                    DnsUtils.logInfoFormat("dns", "After waiting, domain %s get httpdns", host);
                    return httpdnsAddress;
                }
            }
        } catch (Exception ex) {
            DnsUtils.logErrorFormat("resolve", "获取httpdns发生异常" + ex);
        }

        // The system result is returned whenever the hijack retry is not taken, yields null, or
        // throws.
        return localDns;
    }

    public static InetAddress[] dns(String host) throws UnknownHostException {
        try {
            return resolve(host);
        } catch (UnknownHostException ex) {
            // Rethrown unchanged to keep its message; only other throwables are wrapped.
            throw ex;
        } catch (Throwable tex) {
            throw new UnknownHostException("DnsResolve fail: " + tex);
        }
    }
}
