package com.mivaro.dnscache.monitor;

import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.util.DnsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request counts per DNS source type (started, succeeded, slow), kept for the types set by the
 * config (hsrcStat 1) and written to the log on flush. Recorded locally, sent nowhere.
 */
public final class DnsDiskCache {

    private static final DnsDiskCache INSTANCE = new DnsDiskCache();

    private final List<DnsType> types = new ArrayList<>();
    /** type -> {started, succeeded, slow} */
    private final Map<DnsType, int[]> stats = new HashMap<>();

    public static DnsDiskCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setDnsTypes(List<DnsType> dnsTypes) {
        types.clear();
        for (DnsType t : dnsTypes) {
            if (t != null) {
                types.add(t);
            }
        }
    }

    public void onRequestStart(DnsType type) {
        count(type, 0);
    }

    public void onRequestSuccess(DnsType type) {
        count(type, 1);
    }

    public void onRequestSlow(DnsType type) {
        count(type, 2);
    }

    private synchronized void count(DnsType type, int index) {
        if (!types.contains(type)) {
            return;
        }
        int[] s = stats.get(type);
        if (s == null) {
            stats.put(type, s = new int[3]);
        }
        s[index]++;
    }

    public synchronized void flush() {
        for (Map.Entry<DnsType, int[]> e : stats.entrySet()) {
            int[] s = e.getValue();
            DnsUtils.logInfoFormat("DnsStat", "%s started=%d succeeded=%d slow=%d", e.getKey().name, s[0], s[1], s[2]);
        }
        stats.clear();
    }
}
