package com.mivaro.mobile.ucwv.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Endlessly scrolling background of the pull-to-refresh header (start / stop): the base module's
 * view under the name the web-view layouts use.
 */
public class MovingBackgroundView extends com.mivaro.mobile.lsy.base.webview.customview.MovingBackgroundView {

    public MovingBackgroundView(Context context) {
        super(context);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
