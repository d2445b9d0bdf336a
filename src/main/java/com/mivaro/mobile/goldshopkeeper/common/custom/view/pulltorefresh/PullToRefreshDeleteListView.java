package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull to refresh around a DeleteItemListView.
 */
public class PullToRefreshDeleteListView extends PullToRefreshAdapterViewBase<DeleteItemListView> {

    public PullToRefreshDeleteListView(Context context) {
        super(context);
    }

    public PullToRefreshDeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected DeleteItemListView createRefreshableView(Context context, AttributeSet attrs) {
        DeleteItemListView lv = new DeleteItemListView(context, attrs);
        lv.setId(android.R.id.list);
        return lv;
    }
}
