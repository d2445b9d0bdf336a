/*
 * Supplies the fixed per-app settings for the hnbc build across the fifteen methods Key declares:
 * its own file provider authority, cache and APK names, sdip login theme, DNS keys, channel and
 * app id. Every getter returns a field or a literal, except getLayout, which builds a new
 * HNBCLayout each time. KeyFactory creates it for KeyConfig.HNBC and then attaches an HNBCJoinUrl
 * through setJoinUrlInterface. Code that creates one directly with new must attach that handler
 * itself if it needs one.
 */
package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.layout.HNBCLayout;
import com.mivaro.mobile.lsy.base.config.layout.SuningLayout;

public class HNBCKey extends SuningKey {
    public final static String FILE_PROVIDER = "com.mivaro.mobile.hnbc.fileprovider";

    public final static String DEVICEFP_APPCODE = "YOUR_DEVICEFP_APPCODE";
    public final static String CACHE_FILE_NAME = "suning.hnbc";
    public final static String APK_NAME = "suning_hnbc.apk";
    public final static String LOGIN_THEME = "sdip";

    public final static String[] HTTP_DNS_KEY = new String[]{"YOUR_HTTP_DNS_KEY_1", "YOUR_HTTP_DNS_KEY_2"};

    private final String[] CTSTATISTICS_KEY = {"YOUR_CT_STATISTICS_KEY_1", "YOUR_CT_STATISTICS_KEY_2", "YOUR_CT_STATISTICS_KEY_3"};
    private final String SASTATISTICS_KEY = "YOUR_SA_STATISTICS_KEY";
    private final String DFP_CHANNEL = "208000202104";
    private final String APPID = "356";
    private final String[] YFB_APPIDS = new String[]{"YOUR_YFB_APPID_1", "", "YOUR_YFB_APPID_3", "YOUR_YFB_APPID_4"};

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
        return new HNBCLayout();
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
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the value for all later callers.
        return HTTP_DNS_KEY;
    }

    @Override
    public String[] getYFBAppids() {
        return YFB_APPIDS;
    }
}
