/*
 * Holds cashier-wide settings in one eagerly created instance. The environment, host app and debug
 * flag are stored here. The environment, debug and statistics setters also forward their values to
 * KernelConfig. Setters return the instance so they can be chained.
 */
package com.mivaro.mobile.rechargepaysdk.pay.config;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

public class ConfigCashier {
    private static ConfigCashier instance = new ConfigCashier();
    /**
     * Default environment, read by ConfigNetwork when it is first constructed.
     */
    private String environment = "prd";//默认
    private AccessApp accessApp = AccessApp.EPA;
    private boolean debug = false;

    private ConfigCashier() {
    }

    public static ConfigCashier getInstance() {
        return instance;
    }

    public AccessApp getAccessApp() {
        return accessApp;
    }

    public String getEnvironment() {
        return environment;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Stored only here; not forwarded to KernelConfig.
     */
    public ConfigCashier setAccessApp(AccessApp accessApp) {
        this.accessApp = accessApp;
        return instance;
    }

    public ConfigCashier setDebug(boolean debug) {
        this.debug = debug;
        KernelConfig.setDebug(this.debug);
        return instance;
    }

    public ConfigCashier setEnvironment(String environment) {
        this.environment = environment;
        KernelConfig.setEnvironment(this.environment);
        return instance;
    }

    /**
     * Only forwarded to KernelConfig; no copy is kept here, so there is no getter.
     */
    public ConfigCashier setStatisticOn(boolean enable) {
        KernelConfig.setStatisticOn(enable);
        return instance;
    }
}
