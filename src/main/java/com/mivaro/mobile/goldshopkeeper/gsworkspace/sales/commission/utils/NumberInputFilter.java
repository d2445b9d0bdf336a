/*
 * InputFilter that accepts an edit only when the inserted text consists entirely of the digits
 * 0-9.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
    private Pattern digitPattern = Pattern.compile("[0-9]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String input = source.toString();
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        Matcher m = digitPattern.matcher(source);
        // matches() needs the whole source to match, so pasting "1a" drops the entire paste, not
        // just the letter.
        if (m.matches()) {
            return null;
        } else {
            return "";
        }

    }
}
