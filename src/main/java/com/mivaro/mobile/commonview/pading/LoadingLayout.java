package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Header or footer view of a pull-to-refresh container (see com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout).
 */
public abstract class LoadingLayout extends com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout implements ILoadingLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
