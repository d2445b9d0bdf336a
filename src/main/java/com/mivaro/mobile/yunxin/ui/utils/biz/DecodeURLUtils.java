package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads parameters of the links in robot messages.
 */
public final class DecodeURLUtils {

    private static final Pattern TD = Pattern.compile("[?&#]td=([^&#]*)");

    private DecodeURLUtils() {
    }

    /**
     * The transfer target channel ("td" parameter) of a link, decoded; "" when the link has none.
     */
    public static String getTd(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Matcher matcher = TD.matcher(url);
        if (!matcher.find()) {
            return "";
        }
        try {
            return URLDecoder.decode(matcher.group(1), "UTF-8");
        } catch (Exception e) {
            return matcher.group(1);
        }
    }
}
