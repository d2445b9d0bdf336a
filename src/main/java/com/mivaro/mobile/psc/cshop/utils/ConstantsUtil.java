/*
 * Mini-program identifiers and page paths for two shop variants, each path ending in "shopId=" so
 * a shop id is appended directly, plus app-type codes for Android and iOS.
 */
package com.mivaro.mobile.psc.cshop.utils;

public class ConstantsUtil {


    // 微信小程序
    public static final String WECHAT_MINIPRO_NAME = "YOUR_WECHAT_MINIPRO_ID";
    public static final String WECHAT_MINIPRO_PATH = "/pages/shop/index/index?shopId=";
    public static final String PIN_WECHAT_MINIPRO_NAME = "YOUR_PIN_WECHAT_MINIPRO_ID";
    public static final String PIN_WECHAT_MINIPRO_PATH = "/packageA/pages/shop/index/index?shopId=";
    public static final String APP_TYPE_ANDROID = "1"; // 1：android
    public static final String APP_TYPE_IOS = "0"; // 0：ios

}
