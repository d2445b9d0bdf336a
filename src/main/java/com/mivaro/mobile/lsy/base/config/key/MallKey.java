package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.layout.SuningLayout;

/**
 * Settings for KeyConfig.MALL.
 */
public class MallKey extends SuningKey {
    public final static String FILE_PROVIDER = "com.mivaro.mobile.mall.fileprovider";
    public final static String DEVICEFP_APPCODE = "YOUR_DEVICEFP_APPCODE";
    public final static String CACHE_FILE_NAME = "suning.mall";
    public final static String APK_NAME = "mall.apk";
    public final static String LOGIN_THEME = "";
    public final static String[] HTTP_DNS_KEY = new String[]{"", ""};

    private final String[] CTSTATISTICS_KEY = {"YOUR_CT_STATISTICS_KEY_1", "YOUR_CT_STATISTICS_KEY_2", "YOUR_CT_STATISTICS_KEY_3"};
    private final String SASTATISTICS_KEY = "YOUR_SA_STATISTICS_KEY";
    private final String DFP_CHANNEL = "";
    private final String APPID = "360";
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
        return new SuningLayout();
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
    public String getLoginTheme() {
        return LOGIN_THEME;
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
    public String getWxShareAppId() {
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
