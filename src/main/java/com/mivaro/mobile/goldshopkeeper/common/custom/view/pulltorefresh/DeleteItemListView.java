package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list inside PullToRefreshDeleteListView.
 */
public class DeleteItemListView extends ListView {

    public DeleteItemListView(Context context) {
        super(context);
    }

    public DeleteItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
