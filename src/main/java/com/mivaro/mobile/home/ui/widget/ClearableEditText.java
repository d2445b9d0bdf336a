package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field with a clear icon at its end while it has text: the goldshopkeeper one.
 */
public class ClearableEditText extends com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText {

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
