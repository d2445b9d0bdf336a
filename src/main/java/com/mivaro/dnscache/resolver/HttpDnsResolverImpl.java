package com.mivaro.dnscache.resolver;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.HttpDNSListener;
import com.mivaro.dnscache.cache.DomainCache;
import com.mivaro.dnscache.model.HostRecord;

/**
 * Answers a host from the cache (DnsCache.resolve). Gives nothing while the cache is disabled
 * (the ZDNS host check failed), and tells the app's listener the address it answered.
 */
public final class HttpDnsResolverImpl {

    private final DomainCache cache;

    public HttpDnsResolverImpl(DomainCache cache) {
        this.cache = cache;
    }

    public HostRecord resolve(String domain) {
        if (!DnsCache.getInstance().cacheEnabled) {
            return null;
        }
        HostRecord record = cache.queryDomain(domain);
        HttpDNSListener listener = DnsCache.getInstance().listener;
        if (listener != null && record != null && record.ips != null && !record.ips.isEmpty()) {
            listener.onResolved(domain, record.ips.get(0));
        }
        return record;
    }
}
