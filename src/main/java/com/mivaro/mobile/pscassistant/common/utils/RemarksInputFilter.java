/*
 * An InputFilter for remark fields that rejects any inserted text containing the listed emoji or
 * symbol ranges. It also limits total length to `maxLength` UTF-16 chars, trimming the insertion
 * rather than rejecting it outright.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemarksInputFilter implements InputFilter {

    /**
     * Defaults to 30; the int constructor overrides it.
     */
    private int maxLength = 30;

    /**
     * The first two ranges match surrogate pairs; the third matches the BMP range U+2600 to
     * U+27FF.
     */
    Pattern emojiPattern = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public RemarksInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emojiPattern.matcher(source);
        // A single match rejects the whole insertion, not just the matching characters.
        if (emojiMatcher.find()) {
            return "";
        }

        // Room left equals `maxLength` minus the dest length after removing the replaced span.
        // Example: max 30, dest 28, nothing replaced gives room 2.
        if(maxLength - (dest.length() - (dend - dstart)) <= 0) {
            return "";
        }
        if(maxLength - (dest.length() - (dend - dstart)) >= end - start) {
            return null;
        } else {
            // `k` ends the allowed slice, so with room 2, inserting "abcde" keeps "ab". A trailing
            // high surrogate is dropped so a pair is not split.
            int k = start + maxLength - (dest.length() - (dend - dstart));
            // 不截断代理对
            if (Character.isHighSurrogate(source.charAt(k - 1))) {
                --k;
                if (k == start) {
                    return "";
                }
            }
            return source.subSequence(start, k);
        }

    }

    public RemarksInputFilter(int i) {
        maxLength = i;
    }
}
