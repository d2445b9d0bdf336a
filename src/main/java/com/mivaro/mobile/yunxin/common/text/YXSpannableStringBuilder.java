/*
 * A SpannableStringBuilder whose setSpan drops spans it cannot apply, so callers never see an
 * exception from it.
 */
package com.mivaro.mobile.yunxin.common.text;

import android.text.SpannableStringBuilder;

public class YXSpannableStringBuilder extends SpannableStringBuilder {

    public YXSpannableStringBuilder() {
    }

    public YXSpannableStringBuilder(CharSequence text) {
        super(text);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Empty, reversed or negative ranges are ignored here. The catch below also absorbs the
        // exception the base class throws when end runs past the text length.
        if (start < 0 || end < 0 || end <= start) {
            return;
        }
        try {
            super.setSpan(what, start, end, flags);
        } catch (Exception ignored) {
        }
    }
}
