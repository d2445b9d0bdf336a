package com.mivaro.dnscache.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Connections of the DNS module's own requests, and its reports. Reports are recorded locally:
 * kept after init() and written to the log by refresh(); nothing is sent.
 */
public final class ConnectionFactory {

    private static final int MAX_PENDING = 100;
    private static final List<String> pending = new ArrayList<>();
    private static volatile boolean initialized;

    private ConnectionFactory() {
    }

    public static void init() {
        initialized = true;
    }

    public static URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    public static void report(Map params) {
        report("info", "snmaahttpdns", params);
    }

    public static void report(String level, String event, Map params) {
        if (!initialized) {
            return;
        }
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(level + " " + event + " " + params);
        }
    }

    public static void refresh() {
        synchronized (pending) {
            for (String report : pending) {
                DnsUtils.logInfoFormat("report", "%s", report);
            }
            pending.clear();
        }
    }
}
