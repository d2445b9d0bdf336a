package com.mivaro.dnscache.util;

/**
 * Last step of the DNS cache start-up: prepares the lookup threads.
 */
public final class DnsInitializer {

    private DnsInitializer() {
    }

    public static void init() {
        DnsLookup.init();
    }
}
