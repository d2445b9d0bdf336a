package com.mivaro.mobile.components.pading;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RecyclerView with pull-to-refresh and load-more (completeLoad / completeRefresh, auto load at
 * the end): the lsy components' PullToRefreshRecyclerView.
 */
public class PullRefreshLoadRecyclerView extends com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView {

    public PullRefreshLoadRecyclerView(Context context) {
        super(context);
    }

    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
