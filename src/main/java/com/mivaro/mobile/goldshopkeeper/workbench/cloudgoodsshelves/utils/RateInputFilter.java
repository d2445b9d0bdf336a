/*
 * Keeps an edit field to one or two digits, optionally followed by a decimal point and up to two
 * decimals.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RateInputFilter implements InputFilter {

    private Pattern pattern = Pattern.compile("^([0-9]{1,2})(\\.(\\d{1,2})?)?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String matchVal = null;

        if (end > start) {
            String source1 = dest.toString();
            String destTmp = source1.substring(0, dstart) + source.subSequence(start, end)

                    + source1.substring(dend);
            // Checks the text as it would read after the edit. "12.5" passes and null is returned
            // to accept the input; "123" gets "" back, which drops the typed text. Deletions skip
            // this check.
            return !destTmp.matches(pattern.toString()) ? "" : null;
        }
        return matchVal;
    }
}
