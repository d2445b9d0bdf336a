/*
 * Ad server endpoints and pre-roll count flags shared by the ad code. The base URLs end in a slash
 * so a path can be appended, and the midroll policy URLs end in '?' so query parameters follow
 * directly.
 */
package com.mivaro.oneplayer.ad.common;

public class Constant {

    public final static String VAST_AD_INFO_BASE_URL_HTTPS = "https://ad-server.example/delivery" +
            "/" +
            "vast/3.0draft/";

    /** The https url of the midroll ad policy */
    public final static String VAST_AD_MIDDLE_POLICY_URL_HTTPS = "https://ad-server.example/policy" +
            "/v1" +
            ".0/midroll?";

    public final static String VAST_AD_INFO_BASE_URL_HTTP = "https://ad-server.example/delivery" +
            "/" +
            "vast/3.0draft/";

    /** The url of the midroll ad policy */
    public final static String VAST_AD_MIDDLE_POLICY_URL_HTTP = "https://ad-server" +
            ".example/policy/v1.0/midroll?";

    public final static int AD_SHOW_PRE_COUNT = 1;
    public final static int AD_HIDE_PRE_COUNT = 0;
}
