package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Kinds of web links.
 */
public class UrlHttpsUtils {

    /** Longest path token of a short link, e.g. "https://host/Ab3xY9". */
    private static final int SHORT_TOKEN_MAX = 12;

    private UrlHttpsUtils() {
    }

    /**
     * Whether the link is a short link: http(s), no query, and a path of one short token that
     * redirects to the real page.
     */
    public static boolean isShortUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (TextUtils.isEmpty(uri.getHost()) || !TextUtils.isEmpty(uri.getQuery())
                || uri.getPathSegments().size() != 1) {
            return false;
        }
        String token = uri.getPathSegments().get(0);
        return token.length() <= SHORT_TOKEN_MAX && token.matches("[A-Za-z0-9]+");
    }
}
