/*
 * Limits a numeric input field by building the text an edit would produce and checking it against
 * a pattern of digits, an optional point and decimals. Returning "" drops the edit, and null keeps
 * it as typed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框限制数值数位
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With (5, 2), "12345.67" and "12." match, while "123456" and "1.234" do not.
        pattern = Pattern.compile(String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", digitsBeforeZero, digitsAfterZero));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A point typed into an empty field is inserted as "0." and never reaches the pattern
        // check.
        if (".".equals(source) && "".equals(dest.toString())) {
            return "0.";
        }
        StringBuilder builder = new StringBuilder(dest);
        if ("".equals(source)) {
            builder.replace(dstart, dend, "");
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
        }

        Matcher matcher = pattern.matcher(builder.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
