package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A pull-to-refresh header view (see LoadingLayout).
 */
public abstract class RefreshingLayout extends LoadingLayout {

    public RefreshingLayout(Context context) {
        super(context);
    }

    public RefreshingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
