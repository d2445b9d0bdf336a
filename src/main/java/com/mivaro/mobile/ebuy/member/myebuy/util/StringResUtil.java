package com.mivaro.mobile.ebuy.member.myebuy.util;

import com.mivaro.mobile.module.Module;

/**
 * String resources of the member module and null-safe text for requests and dialogs.
 */
public final class StringResUtil {

    private static final String TEXT_COLOR = "#333333";
    private static final String HIGHLIGHT_COLOR = "#FF6600";

    private StringResUtil() {
    }

    public static String getString(int resId) {
        return Module.getApplication().getString(resId);
    }

    /** The string resource as a format, filled with formatArgs. */
    public static String getString(int resId, Object... formatArgs) {
        return Module.getApplication().getString(resId, formatArgs);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String toSafeString(String text) {
        return nullToEmpty(text);
    }

    public static String safe(String text) {
        return nullToEmpty(text);
    }

    public static String nonNull(String text) {
        return nullToEmpty(text);
    }

    /** Html text in the dialog text colour. */
    public static String wrapText(String text) {
        return "<font color='" + TEXT_COLOR + "'>" + nullToEmpty(text) + "</font>";
    }

    /** Html text in the highlight colour. */
    public static String wrapHighlight(String text) {
        return "<font color='" + HIGHLIGHT_COLOR + "'>" + nullToEmpty(text) + "</font>";
    }
}
