/*
 * Holds shared string values: cache and APK file names, the HttpDNS key and a first-initialisation
 * flag key.
 */
package com.mivaro.mobile.goldshopkeeper.common.config;

public class Constants {
    public static final String CACHE_FILE_NAME = "suning.goldshopkeeper";
    public static final String APK_NAME = "goldshopkeeper.apk";
    public static String HTTPDNS_KEY = "YOUR_HTTPDNS_KEY";//HttpDNS的key
    public static final String IS_FIRST_INIT = "is_first_init";//是否首次初始化
}
