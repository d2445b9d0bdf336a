package com.mivaro.mobile.ucwv.utils;

/**
 * Unread-message count as shown on a menu badge.
 */
public final class MessageNumUtil {
    private static final int MAX_SHOWN = 99;

    private MessageNumUtil() {
    }

    /**
     * Counts above 99 show as "99+"; text that is no number is shown as it is.
     */
    public static String getMessageNum(String numText) {
        try {
            int num = Integer.parseInt(numText.trim());
            return num > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(num);
        } catch (NumberFormatException e) {
            return numText;
        }
    }
}
