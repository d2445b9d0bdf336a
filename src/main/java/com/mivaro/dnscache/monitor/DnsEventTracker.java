package com.mivaro.dnscache.monitor;

import com.mivaro.dnscache.util.DnsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lookup events per host: 1000 answered, 1001 missed in the cache, 1003 request sent, 1004
 * timeout, 1005 HTTP error, 1006 other failure. The last event of a host is its status (read by
 * the hijack wait); the counts are written to the log on flush. Recorded locally, sent nowhere.
 */
public final class DnsEventTracker {

    private static final DnsEventTracker INSTANCE = new DnsEventTracker();

    private final Map<String, Integer> status = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private volatile List<String> domains = new ArrayList<>();
    private volatile boolean enabled;

    public static DnsEventTracker getInstance() {
        return INSTANCE;
    }

    public void setDomains(List<String> domains, boolean enabled) {
        this.domains = new ArrayList<>(domains);
        this.enabled = enabled;
    }

    /** key is one host or a comma-separated list of hosts queried together. */
    public void record(String key, int code) {
        if (key == null) {
            return;
        }
        for (String host : key.split(",")) {
            status.put(host, code);
            String countKey = host + "|" + code;
            AtomicInteger c = counts.get(countKey);
            if (c == null) {
                c = counts.computeIfAbsent(countKey, k -> new AtomicInteger());
            }
            c.incrementAndGet();
        }
    }

    public void trackMiss(String host) {
        record(host, 1001);
    }

    public int getHijackStatus(String host) {
        Integer s = status.get(host);
        return s == null ? 0 : s;
    }

    public void flush() {
        if (enabled && !counts.isEmpty()) {
            DnsUtils.logInfoFormat("DnsEventTracker", "domains %s events %s", domains, counts);
        }
        counts.clear();
    }
}
