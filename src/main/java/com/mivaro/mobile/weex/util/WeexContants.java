/*
 * Defines two public string constants whose names mark them as keys.
 */
package com.mivaro.mobile.weex.util;

public class WeexContants {
    public static final String KEY_WEEX_ON = "ON_WEEX_A";
    public static final String KEY_CHANNEL_PRARS_ON = "channelparaswitch";
}
