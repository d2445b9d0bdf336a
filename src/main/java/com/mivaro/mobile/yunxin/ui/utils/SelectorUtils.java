package com.mivaro.mobile.yunxin.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

/**
 * Drawables that change when pressed.
 */
public class SelectorUtils {

    private SelectorUtils() {
    }

    /**
     * The pressed picture while pressed, the normal one otherwise.
     */
    public static Drawable newSelector(Context context, int normalResId, int pressedResId) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, pressedResId));
        selector.addState(new int[]{}, ContextCompat.getDrawable(context, normalResId));
        return selector;
    }
}
