/*
 * Supplies the fixed per-app settings for the lsyposhd build across the fifteen Key methods: its
 * own file provider authority, cache and APK names, sdip login theme, channel and app id. It
 * reuses B2cLayout, the same layout class B2cPOSKey returns, and builds a new one on each
 * getLayout call. Every other getter returns a field or a literal and keeps no state. KeyFactory
 * creates it for KeyConfig.LSYPOSHD and does not attach a join-URL handler.
 */
package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.layout.B2cLayout;
import com.mivaro.mobile.lsy.base.config.layout.SuningLayout;

public class LSYPOSHDKey extends SuningKey {
    public final static String FILE_PROVIDER = "com.mivaro.mobile.lsyposhd.fileprovider";
    public final static String DEVICEFP_APPCODE = "YOUR_DEVICEFP_APPCODE";
    public final static String CACHE_FILE_NAME = "suning.lsyposhd";
    public final static String APK_NAME = "lsyposhd.apk";
    public final static String LOGIN_THEME = "sdip";

    public final static String[] HTTP_DNS_KEY = new String[]{"", ""};

    /**
     * Holds three entries, like the same array in the other key classes, so code that reads it by
     * index finds the same length.
     */
    private final String[] CTSTATISTICS_KEY = {"YOUR_CT_STATISTICS_KEY_1", "YOUR_CT_STATISTICS_KEY_2", ""};
    private final String SASTATISTICS_KEY = "YOUR_SA_STATISTICS_KEY";
    private final String DFP_CHANNEL = "208100505002";
    private final String APPID = "191211";
    private final String[] YFB_APPIDS = new String[]{"", "", "", ""};

    @Override
    public String[] getCtStatisticsKey() {
        return CTSTATISTICS_KEY;
    }

    @Override
    public String getSAStatisticsKey() {
        return SASTATISTICS_KEY;
    }

    @Override
    public String getDFPChannel() {
        return DFP_CHANNEL;
    }

    @Override
    public String getAppid() {
        return APPID;
    }

    @Override
    public SuningLayout getLayout() {
        return new B2cLayout();
    }

    @Override
    public String getLoginSceneId() {
        return "PASSPORT_SRCB";
    }

    @Override
    public String getLoginAppCode() {
        return "YOUR_LOGIN_APP_CODE";
    }

    @Override
    public String getDevicefpAppcode() {
        return DEVICEFP_APPCODE;
    }


    @Override
    public String getFileprovider() {
        return FILE_PROVIDER;
    }

    @Override
    public String getCacheFileName() {
        return CACHE_FILE_NAME;
    }

    @Override
    public String getApkName() {
        return APK_NAME;
    }

    @Override
    public String getLoginTheme() {
        return LOGIN_THEME;
    }

    @Override
    public String getWxShareAppId() {
        // Returns null, so callers must check the result before using it as a share app id.
        return null;
    }

    @Override
    public String[] getHttpDnsKey() {
        return HTTP_DNS_KEY;
    }

    @Override
    public String[] getYFBAppids() {
        return YFB_APPIDS;
    }

}
