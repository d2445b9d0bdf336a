package com.mivaro.mobile.ebuy.member.newlogin;

/**
 * Channel of the current login, taken from the bundle that opened the login page and sent with
 * the login and registration requests.
 */
public final class ChannelParams {

    public static final String channelOneKey = "custSource";
    public static final String channelTwoKey = "store";
    public static final String channelThreeKey = "branch";

    public static final String LOGIN_APP_TYPE = "android";
    public static final String loginAppType = LOGIN_APP_TYPE;
    public static final String appType = "android";

    public static String channel;
    public static String custSource;
    public static String store;
    public static String branch;

    private ChannelParams() {
    }
}
