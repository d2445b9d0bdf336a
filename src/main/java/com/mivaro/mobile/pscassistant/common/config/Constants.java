/*
 * App-wide configuration values: version name, cache file name, APK name and device type.
 */
package com.mivaro.mobile.pscassistant.common.config;

/**
 * 
 * 静态常量类
 * 
 *
 */
public class Constants {
    public static final String VERSION_CODE = "1.0.0";
    public static final String CACHE_FILE_NAME = "suning.pscassistant";
    public static final String APK_NAME = "suning_pscassistant.apk";
    /**
     * Unlike the fields above this one is not final, so it can be reassigned at runtime.
     */
    public static String EQUIPMENT_TYPE = "ispos";
    /*************************************** httpDns 开关 *****************************************************/
    public static String HTTPDNS_KEY = "";
    
}
