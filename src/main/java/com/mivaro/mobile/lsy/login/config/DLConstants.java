/*
 * Holds three login string constants, each read once during class initialization from a new key
 * factory for the configured app name; a throw there makes class loading fail.
 */
package com.mivaro.mobile.lsy.login.config;

import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;

/**
 * 登录配置DL相关常量类
 */

public class DLConstants {
    public static final String DEVICEFP_APPCODE = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode();
    public static final String DFP_CHANNEL = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel();
    public static final String LOGIN_THEME = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginTheme();
}
