/*
 * Lists the host apps that can embed the cashier, each pairing a numeric id with a display name.
 * ConfigCashier stores one of these as the current host.
 */
package com.mivaro.mobile.rechargepaysdk.pay.config;

public enum AccessApp {

    EPA(0x01, "示例支付"),
    SNEG(0x02, "示例商城"),
    SNTV(0x03, "示例电视"),
    SNHL(0x04, "示例通信"),
    SNSL(0x05, "示例出行"),
    SNTK(0x06, "示例营销");
    private int appId;
    private String appName;

    AccessApp(int appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    /**
     * Linear scan over values(). Returns null when no constant has that id.
     */
    public static String getAppName(int appId) {

        for (AccessApp accessApp : AccessApp.values()) {
            if (accessApp.getAppId() == appId) {
                return accessApp.appName;
            }
        }
        return null;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Changing a constant's fields affects it for the whole process, since enum constants are
     * singletons.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
