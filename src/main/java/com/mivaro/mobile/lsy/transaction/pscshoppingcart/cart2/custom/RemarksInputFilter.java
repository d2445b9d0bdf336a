/*
 * Limits a remarks field to a maximum number of chars (30 unless the constructor sets another) and
 * rejects any inserted text that contains a character in the pattern's ranges.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemarksInputFilter implements InputFilter {
    private int maxLength = 30;
    Pattern emojiPattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public RemarksInputFilter() {
    }

    public RemarksInputFilter(int maxNum) {
        this.maxLength = maxNum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emojiPattern.matcher(source);
        // A single match drops the whole insertion, not only the matching chars.
        if (emojiMatcher.find()) {
            return "";
        }
        // Room left is the maximum minus the text that survives the edit: with max 30, 28 chars
        // present, nothing replaced and 5 typed, room is 2, so only the first 2 typed chars are
        // kept.
        int unreservedMaxLength = maxLength - (dest.length() - (dend - dstart));
        if (unreservedMaxLength <= 0) {
            return "";
        }
        if (unreservedMaxLength >= end - start) {
            // Returning null tells the framework to accept the source unchanged.
            return null;
        } else {
            int keep = unreservedMaxLength + start;
            // A kept chunk ending in a high surrogate would split a surrogate pair, so that char
            // is dropped too; if nothing remains, the insertion is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
