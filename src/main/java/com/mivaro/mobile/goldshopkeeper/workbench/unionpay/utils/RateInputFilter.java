/*
 * Accepts an edit only if the resulting text is up to 13 digits, optionally followed by a dot and
 * at most two decimals. Typing "5" after "12.34" gives "12.345", which fails the pattern, so the
 * insertion is dropped.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入为最多13位整数、最多2位小数的数字
 */
public class RateInputFilter implements InputFilter {
    private Pattern pattern = Pattern.compile("^([0-9]{0,13})(\\.(\\d{1,2})?)?$");

    public RateInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (end > start) {
            String destText = dest.toString();
            // The edit is checked as a whole by splicing the inserted text into the current text.
            // Deletions have end equal to start and always pass unchecked.
            String resultingTxt = destText.substring(0, dstart) +
                    source.subSequence(start, end) +
                    destText.substring(dend);
            Matcher matcher = pattern.matcher(resultingTxt);
            if (!matcher.matches()) {
                return "";
            }
        }
        return null;
    }

}
