package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order pages' pull-to-refresh list (same as the assistant's order list).
 */
public class PullToRefreshListView extends com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
