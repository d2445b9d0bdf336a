package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh container (see com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView).
 */
public abstract class PullBaseView<T extends View> extends com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView<T> implements IPullAction<T> {

    public PullBaseView(Context context) {
        super(context);
    }

    public PullBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
