/*
 * Filters edits to a remarks field: inserted text holding any character from the emoji or symbol
 * ranges in mPattern is dropped, and insertions are cut to fit mMax characters, 30 by default.
 */
package com.mivaro.mobile.study.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入备注过滤表情符 以及 限制字数
 *
 */

public class RemarksInputFilter implements InputFilter {

    private int mMax = 30;

    Pattern mPattern =
            Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public RemarksInputFilter() {

    }

    public RemarksInputFilter(int length) {

        mMax = length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        Matcher matcher = mPattern.matcher(source);
        //1、不允许输入表情等混合字符
        if (matcher.find()) {
            return "";
        }
        //2、限制长度
        int keep = mMax - (dest.length() - (dend - dstart));
        // keep is the room left after the replaced range: with mMax 30, a 28-char field and no
        // selection, keep is 2.
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            keep += start;
            // Avoids ending on a high surrogate, which would split a pair; if that leaves nothing,
            // the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) return "";
            }
            return source.subSequence(start, keep);
        }
    }
}
