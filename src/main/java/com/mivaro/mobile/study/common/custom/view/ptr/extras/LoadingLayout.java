package com.mivaro.mobile.study.common.custom.view.ptr.extras;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Header of a pull-to-refresh view that follows the pull state: the base module's loading layout.
 */
public abstract class LoadingLayout extends com.mivaro.mobile.lsy.base.webview.customview.ptr.extras.LoadingLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
