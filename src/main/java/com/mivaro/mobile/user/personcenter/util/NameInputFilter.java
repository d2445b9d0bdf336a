/*
 * Input filter that keeps typed or pasted text only when all of it is ASCII letters or CJK
 * ideographs (U+4E00–U+9FA5); empty input, such as a deletion, is always kept.
 */
package com.mivaro.mobile.user.personcenter.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameInputFilter implements InputFilter {

    private Pattern pattern = Pattern.compile("[a-zA-Z\u4e00-\u9fa5]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source.toString())) {
            return null;
        }

        Matcher matcher = pattern.matcher(source);
        if (matcher.matches()) {
            return null;
        }

        // An empty result drops the whole inserted chunk, so pasting "ab1" inserts nothing.
        return "";
    }
}
