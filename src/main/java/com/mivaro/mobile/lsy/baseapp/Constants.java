/*
 * String constants; IS_FIRST_INIT is the preference key onCreate reads to decide whether initParam
 * may be skipped.
 */
package com.mivaro.mobile.lsy.baseapp;

/**
 * 常量配置的类
 */
public class Constants {

    public static final String CACHE_FILE_NAME = "suning.goldshopkeeper";

    public static final String APK_NAME = "goldshopkeeper.apk";

    public static final String IS_FIRST_INIT = "is_first_init";
}
