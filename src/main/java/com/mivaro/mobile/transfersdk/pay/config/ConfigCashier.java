/*
 * Holds the SDK's global settings in one eagerly created instance: environment, host app and debug
 * flag, with the defaults prd, EPA and false. Setters return that instance for chaining. setDebug,
 * setEnvironment and setStatisticOn also forward their value to KernelConfig, and the statistic
 * flag is not stored here.
 */
package com.mivaro.mobile.transfersdk.pay.config;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

public class ConfigCashier {

    /** 环境 */
    private String environment = "prd";

    private ConfigCashier() {
    }

    private static ConfigCashier configCashier = new ConfigCashier();

    public static ConfigCashier getInstance() {
        return configCashier;
    }

    /** 接入APP */
    private AccessApp accessApp = AccessApp.EPA;
    /** 是否是debug */
    private boolean debug = false;

    public AccessApp getAccessApp() {
        return accessApp;
    }

    public String getEnvironment() {
        return environment;
    }

    public boolean isDebug() {
        return debug;
    }

    public ConfigCashier setAccessApp(AccessApp accessApp) {
        this.accessApp = accessApp;
        return configCashier;
    }

    public ConfigCashier setDebug(boolean debug) {
        this.debug = debug;
        KernelConfig.setDebug(debug);
        return configCashier;
    }

    /**
     * 设置环境变量，默认为prd
     *
     * @param environment 可选值 prd pre prexg sit
     */
    public ConfigCashier setEnvironment(String environment) {
        // This does not update ConfigNetwork, whose completion URLs are computed from
        // getEnvironment once, when its instance is created; call it before ConfigNetwork is first
        // used.
        this.environment = environment;
        KernelConfig.setEnvironment(environment);
        return configCashier;
    }

    public ConfigCashier setStatisticOn(boolean isStatisticOn) {
        KernelConfig.setStatisticOn(isStatisticOn);
        return configCashier;
    }
}
