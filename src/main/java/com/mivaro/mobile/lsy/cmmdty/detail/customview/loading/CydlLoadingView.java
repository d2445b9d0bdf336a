package com.mivaro.mobile.lsy.cmmdty.detail.customview.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate progress view of the full-screen loading layer; its drawable is set in code.
 */
public class CydlLoadingView extends ProgressBar {

    public CydlLoadingView(Context context) {
        super(context);
    }

    public CydlLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CydlLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
