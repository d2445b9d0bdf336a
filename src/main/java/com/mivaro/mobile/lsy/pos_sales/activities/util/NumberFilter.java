package com.mivaro.mobile.lsy.pos_sales.activities.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input filter: refuses an edit that would leave more than the given number of digits
 * after the decimal point.
 */
public class NumberFilter implements InputFilter {

    private final int decimalDigits;

    public NumberFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > decimalDigits) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
