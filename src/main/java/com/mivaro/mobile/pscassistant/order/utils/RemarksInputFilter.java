/*
 * Input filter for remark fields that drops any insertion containing a character in the pattern's
 * ranges. It also shortens insertions so the text stays within a maximum length, 30 by default,
 * without splitting a surrogate pair.
 */
package com.mivaro.mobile.pscassistant.order.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于备注的输入过滤器
 */

public class RemarksInputFilter implements InputFilter {

    Pattern mPattern;
    private int mMax = 30;

    {
        // The instance initializer runs before either constructor body, so both constructors get
        // the compiled pattern.
        String regStr = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        mPattern = Pattern.compile(regStr, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    public RemarksInputFilter() {
    }

    public RemarksInputFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is scanned, not just start to end.
        Matcher matcher = mPattern.matcher(source);
        if (matcher.find()) {
            return "";
        }
        // keep is the room left once the replaced span is removed. With max 30, 28 characters and
        // nothing selected, typing "abcd" gives keep 2 and returns "ab".
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // If the cut falls right after a high surrogate, it steps back one char so the pair
            // stays whole; if that leaves nothing, the insertion is dropped.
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
