/*
 * Tells whether the clipboard text holds a code wrapped between two copies of a marker character.
 * containMsgSecret reads the clipboard through ClipboardUtil and passes the text to
 * substringBetween once for "$" and once for "€", each with its own length range, and returns true
 * if either yields a non-empty piece.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.text.TextUtils;

public class SecretCodeUtil {

    /**
     * 裁剪指定的密令内容
     */
    private static String substringBetween(String str, String mark, int min, int max) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int startIndex = str.indexOf(mark);
        int endIndex = str.lastIndexOf(mark);
        String result = null;
        // The piece runs between the first and last occurrence of mark, so a single occurrence
        // leaves result null; for example "x$abc$y" gives "abc", which is then kept only if its
        // length lies in [min, max].
        if (startIndex > -1 && endIndex > startIndex) {
            result = str.substring(startIndex + 1, endIndex);
        }
        return result != null && result.length() >= min && result.length() <= max ? result : "";
    }

    private static String readClipboardText(Context context) {
        return ClipboardUtil.getClipboardText(context, false);
    }

    /**
     * 判断剪切板内容是否有效
     */
    public static boolean containMsgSecret(Context context) {
        if (context == null) {
            return false;
        }
        String clipboard = readClipboardText(context);
        //根据条件裁剪指定内容
        String currencySecret = substringBetween(clipboard, "$", 11, 11);
        String discountSecret = substringBetween(clipboard, "€", 7, 20);
        return !TextUtils.isEmpty(currencySecret) || !TextUtils.isEmpty(discountSecret);
    }

}
