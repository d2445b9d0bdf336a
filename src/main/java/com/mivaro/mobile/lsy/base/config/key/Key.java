/*
 * Declares the fifteen per-app settings a build key supplies. B2cPOSKey, HNBCKey and LSYPOSHDKey
 * override all of them, and getCtStatisticsKey, getHttpDnsKey and getYFBAppids return arrays.
 */
package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.layout.SuningLayout;

public interface Key {

    String[] getCtStatisticsKey();

    String getSAStatisticsKey();

    String getDFPChannel();

    String getAppid();

    SuningLayout getLayout();

    String getLoginSceneId();

    String getLoginAppCode();

    String getLoginTheme();

    String getDevicefpAppcode();

    String getFileprovider();

    String getCacheFileName();

    String getApkName();

    String getWxShareAppId();

    String[] getHttpDnsKey();

    String[] getYFBAppids();
}
