package com.mivaro.mobile.ebuy.snsdk.meteor.utils;

import android.text.TextUtils;

/**
 * URL clean-up before an image URL is loaded.
 */
public final class LoadUtil {

    private LoadUtil() {
    }

    /**
     * Gives scheme-relative URLs ("//host/a.jpg") an http scheme and trims white space; other
     * URLs are returned unchanged. The task URL filter may switch the scheme to https when loading.
     */
    public static String httpFilter(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("//")) {
            return "http:" + trimmed;
        }
        return trimmed;
    }
}
