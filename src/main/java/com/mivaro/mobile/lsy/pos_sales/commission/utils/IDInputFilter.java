/*
 * Restricts text typed into a field to uppercase X and digits, and drops any inserted chunk that
 * holds anything else.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDInputFilter implements InputFilter {
    private Pattern pattern;

    public IDInputFilter() {
        pattern = Pattern.compile("[X0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty insertions, such as deletions, return null, which keeps the change as it is.
        if (TextUtils.isEmpty(source.toString())) return null;
        Matcher matcher = pattern.matcher(source);
        // The whole inserted chunk must match, so pasting "12a" drops all three characters, not
        // just the letter; returning an empty string inserts nothing.
        return matcher.matches() ? null : "";
    }
}
