package com.mivaro.mobile.user.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh list of the user centre with an empty view.
 */
public class PullToRefreshListView extends com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view the list shows while it has no items; it must be in the layout. */
    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }
}
