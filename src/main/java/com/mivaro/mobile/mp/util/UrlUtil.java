package com.mivaro.mobile.mp.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Query parameters of mini-program route URLs.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * The query parameters of url (decoded) as strings; empty when it has none.
     */
    public static Bundle getParamsInBundle(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }

    /**
     * Parameters written as a query ("a=1&b=2", optionally after a "?"); null for empty text.
     */
    public static Bundle parserParamsInBundle(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        String query = params.contains("?") ? params.substring(params.indexOf('?') + 1) : params;
        return getParamsInBundle("smp://params?" + query);
    }
}
