package com.mivaro.mobile.sdk.utils;

/**
 * Version of an APK file or installed package.
 */
public class ApkInfo {

    private final String versionName;
    private final int versionCode;

    public ApkInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
