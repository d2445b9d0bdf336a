/*
 * Holds app-wide strings: a cache file name, an APK file name, a version string and a reassignable
 * HTTPDNS key.
 */
package com.mivaro.mobile.lsy.sales.common.config;

public class Constants {

    public static final String CACHE_FILE_NAME = "suning.psc";

    public static final String APK_NAME = "suning_psc.apk";

    public static final String VERSION_CODE = "1.0.0";//版本号

    public static String HTTPDNS_KEY = "YOUR_HTTPDNS_KEY";



}
