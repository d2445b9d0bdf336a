package com.mivaro.mobile.sdk.network;

import com.mivaro.mobile.sdk.utils.UrlUtils;

import java.util.regex.Pattern;

/**
 * Hosts and cookie domains of URLs.
 */
public final class NetUtils {

    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})(\\.\\d{1,3}){3}");

    private NetUtils() {
    }

    /** The host of the URL; null when it has none. */
    public static String obtainHost(String url) {
        return UrlUtils.obtainHost(url);
    }

    /** True for an IPv4 literal or an IPv6 literal (with or without brackets). */
    public static boolean isIpAddress(String host) {
        return host != null && (IPV4.matcher(host).matches() || host.indexOf(':') >= 0);
    }

    /** The cookie domain of a host: its last two labels with a leading dot. */
    public static String getDomain(String host) {
        return UrlUtils.obtainDomain2(host);
    }
}
