package com.mivaro.mobile.sdk.utils;

import android.net.Uri;

import com.mivaro.mobile.ebuy.snsdk.util.SuningUrlUtil;

/**
 * Host and cookie domain of URLs.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The host of the URL, e.g. "m.a.example" for "https://m.a.example/x"; null when it has none. */
    public static String obtainHost(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    /** The cookie domain of the URL's host (see obtainDomain2). */
    public static String obtainDomain(String url) {
        return obtainDomain2(obtainHost(url));
    }

    /** The cookie domain of a host: its last two labels with a leading dot. */
    public static String obtainDomain2(String host) {
        return SuningUrlUtil.obtainDomain2(host);
    }
}
