/*
 * Lists the host apps, each with a numeric id and a display name; getAppName(int) scans every
 * constant and returns the first name whose id matches, or null when none does.
 */
package com.mivaro.mobile.transfersdk.pay.config;

/**
 * 接入APP的枚举
 */

public enum AccessApp {

    /**
     * appId 01
     */
    EPA(1,"示例钱包"),
    /**
     * appId 02
     */
    SNEG(2,"示例商城"),
    /**
     * appId 03
     */
    SNTV(3,"示例电视"),
    /**
     * appId 04
     */
    SNHL(4,"示例通信"),
    /**
     * appId 05
     */
    SNSL(5,"示例旅行"),
    /**
     * appId 06
     */
    SNTK(6,"示例推广");

    private int appId;
    private String appName;


    AccessApp(int appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    /**
     * 获取app名字
     * @param appId
     * @return
     */
    public static String getAppName(int appId) {
        for (AccessApp _case : AccessApp.values()) {
            if (_case.getAppId() == appId ) {
                return _case.appName;
            }
        }
        return null;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * These setters change the shared enum constant itself, so a new id or name is seen by every
     * user of that constant for the rest of the process.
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
