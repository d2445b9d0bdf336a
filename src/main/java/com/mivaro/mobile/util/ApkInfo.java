package com.mivaro.mobile.util;

/**
 * Version of an APK file (see com.mivaro.mobile.sdk.utils.ApkInfo).
 */
public class ApkInfo extends com.mivaro.mobile.sdk.utils.ApkInfo {

    public ApkInfo(String versionName, int versionCode) {
        super(versionName, versionCode);
    }
}
