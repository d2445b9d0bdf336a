package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field with a clear icon at its end while it has text (a tap on the icon empties it): the
 * home one, whose listener also hears taps on the icon.
 */
public class ClearEditText extends com.mivaro.mobile.home.view.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
