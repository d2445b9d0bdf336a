/*
 * Holds string values for the login theme, device fingerprint setup and plugin handling, including
 * the file names of two plugin APKs and a key for clearing old plugin records.
 */
package com.mivaro.mobile.goldshopkeeper.common.config;

public class DLConstants {
    public static final String LOGIN_THEME = "sdip";
    public static final String DFP_CHANNEL = "208000202065";
    public static final String DEVICEFP_APPCODE = "YOUR_DEVICEFP_APPCODE";
    /**
     * 清除旧插件记录
     */
    public static final String CLEAR_OLD_PLUGIN = "clearPluginOldCache";
    /**
     * 钱包金融sdk插件（包名命）
     */
    public static final String PLUGIN_WALLET = "libcom_suning_store_wallet.apk";
    /**
     * 云信pk插件包名
     */
    public static final String PLUGIN_YUNXIN = "libcom_suning_goldshopkeeper_yunxin.apk";
}
