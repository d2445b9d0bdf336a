package com.mivaro.oneplayer.utils;

public class StringsUtil {

    /** Replaces every occurrence of the placeholder in the play url; a null url or placeholder is returned unchanged. */
    public static String replacePlayUrl(String url, String placeholder, String value) {
        if (url == null || placeholder == null) {
            return url;
        }
        return url.replace(placeholder, value == null ? "" : value);
    }
}
