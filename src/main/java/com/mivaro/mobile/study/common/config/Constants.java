/*
 * Holds fixed strings for the package file name, version code and cache file name.
 */
package com.mivaro.mobile.study.common.config;

public class Constants {

    public static final String APK_NAME = "suning_pscassistant.apk";
    public static final String VERSION_CODE = "1.0.0";
    public static final String CACHE_FILE_NAME = "suning.pscassistant";
}
