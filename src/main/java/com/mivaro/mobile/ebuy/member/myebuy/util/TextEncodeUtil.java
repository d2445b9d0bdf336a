package com.mivaro.mobile.ebuy.member.myebuy.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes user-typed text (names, addresses) for a request parameter: UTF-8 URL encoding; null
 * gives "".
 */
public final class TextEncodeUtil {

    private TextEncodeUtil() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
