/*
 * Groups fixed strings: a channel value, an app code, a key for clearing old plugin cache, and the
 * file names of two plugin packages.
 */
package com.mivaro.mobile.study.common.config;

public class DLConstants {

    public static final String DFP_CHANNEL = "208000202048";
    public static final String DEVICEFP_APPCODE = "YOUR_DEVICEFP_APPCODE";

    public static final String CLEAR_OLD_PLUGIN = "clearPluginOldCache";

    public static final String PLUGIN_WALLET = "libcom_suning_store_wallet.apk";
    public static final String PLUGIN_YUNXIN = "libcom_suning_store_yunxin.apk";


}
