package com.mivaro.mobile.lsy.pos_sales.couponmanger.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern mPattern;

    /**
     * @param digitsPre  整数位数
     * @param digitsDec 小数位数
     */
    public DecimalDigitsInputFilter(int digitsPre, int digitsDec) {
        // With (5, 2) the pattern accepts "", "12345", "12." and "12345.67", and rejects "123456"
        // and "1.234".
        mPattern = Pattern.compile(String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", digitsPre, digitsDec));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A lone "." typed into an empty field becomes "0.".
        if ((".").equals(source) && ("").equals(dest.toString())) {
            return "0.";
        }
        // Builds the text as it would be after the edit: an empty source deletes dstart..dend,
        // otherwise source replaces dstart..dend. Returning "" rejects the edit; null keeps it.
        StringBuilder builder = new StringBuilder(dest);
        if ("".equals(source)) {
            builder.replace(dstart,dend,"");
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
        }
        Matcher matcher = mPattern.matcher(builder.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
