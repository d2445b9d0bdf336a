package com.mivaro.mobile.util;

import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Parameters a page opened from the home page passes on in its URL.
 */
public final class HomeUrlParamUtil {

    private HomeUrlParamUtil() {
    }

    /**
     * The bundle's text and number values except "url" as "key=value&...", URL-encoded; "" when
     * there are none.
     */
    public static String getUrlParamsByHome(Bundle bundle, Context context) {
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if ("url".equals(key) || !(value instanceof String || value instanceof Number)) {
                continue;
            }
            try {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(key).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                return sb.toString();
            }
        }
        return sb.toString();
    }
}
