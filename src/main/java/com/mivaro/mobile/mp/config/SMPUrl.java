package com.mivaro.mobile.mp.config;

/**
 * Hosts of the mini-program service for the environment the SDK was set up with ("sit", "pre",
 * "prexg" are the test hosts; any other value the production host).
 */
public final class SMPUrl {
    public static String SNMPS_SUNING_COM = host("prd");

    private SMPUrl() {
    }

    public static void init(String environment) {
        SNMPS_SUNING_COM = host(environment);
    }

    private static String host(String environment) {
        if ("sit".equals(environment) || "pre".equals(environment) || "prexg".equals(environment)) {
            return "https://snmps" + environment + ".store-test.example/";
        }
        return "https://snmps.store.example/";
    }
}
