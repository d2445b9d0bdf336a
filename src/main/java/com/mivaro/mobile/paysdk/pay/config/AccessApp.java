/*
 * Enumerates the apps that can host the payment SDK, each pairing a numeric id with a display
 * name; the static getAppName looks up a name by id.
 */
package com.mivaro.mobile.paysdk.pay.config;

public enum AccessApp {

    EPA(1, "示例钱包"),

    SNEG(2, "示例商城"),

    SNTV(3, "示例电视"),

    SNHL(4, "示例通信"),

    SNSL(5, "示例差旅"),

    SNTK(6, "示例分享"),;

    private int appId;
    private String appName;

    AccessApp(int appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Scans values() in order and returns the first matching name; an id no constant carries, such
     * as 7, returns null.
     */
    public static String getAppName(int appId) {
        for (AccessApp app : AccessApp.values()) {
            if (app.getAppId() == appId) {
                return app.appName;
            }
        }
        return null;
    }
}
