package com.mivaro.dnscache.resolver2;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.model.HostRecord;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the hosts still worth refreshing through HTTP DNS when the config prefers local DNS: those
 * not cached yet, or whose local answer is unusable or differs from the cached HTTP DNS answer.
 */
public final class HostFilter {

    private static final HostFilter INSTANCE = new HostFilter();

    public static HostFilter getInstance() {
        return INSTANCE;
    }

    public boolean matches(String domain) {
        HostRecord record = DnsCache.getInstance().cacheStore.getEntry(domain);
        if (record == null || record.ips == null || record.ips.isEmpty()) {
            return true;
        }
        InetAddress[] local = DnsLookup.lookup(domain, 3000, true);
        if (DnsLookup.isUnavailable(local)) {
            return true;
        }
        List<String> localIps = new ArrayList<>();
        for (InetAddress ip : local) {
            localIps.add(ip.getHostAddress());
        }
        return !DnsUtils.haveSameElements(localIps, record.ips);
    }
}
