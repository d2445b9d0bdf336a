package com.mivaro.mobile.psc.cshop.widget;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Null-safe text setting for the shop views.
 */
public class ViewUtil {

    private ViewUtil() {
    }

    /** Shows text, or "" when it is null or empty. */
    public static void setTextView(TextView textView, String text) {
        setTextView(textView, text, "");
    }

    /** Shows text, or defaultText when text is null or empty; a null view is ignored. */
    public static void setTextView(TextView textView, String text, String defaultText) {
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(text) ? defaultText : text);
        }
    }
}
