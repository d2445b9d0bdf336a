package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field with a clear icon at its end while it has text (a tap on the icon empties it): the
 * goldshopkeeper one.
 */
public class ClearEditText extends com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText {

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
