package com.mivaro.mobile.yunxin.common.text;

import android.text.SpannableString;

public class YXSpannableString extends SpannableString {

    public YXSpannableString(CharSequence source) {
        super(source == null ? "" : source);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Empty, reversed, negative or out-of-range spans are dropped, as in YXSpannableStringBuilder.
        if (start < 0 || end < 0 || end <= start || end > length()) {
            return;
        }
        try {
            super.setSpan(what, start, end, flags);
        } catch (Exception ignored) {
        }
    }
}
