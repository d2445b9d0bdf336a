package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecycleAdapter;

/**
 * RecyclerView whose footer (of its WrapRecycleAdapter) can be shown or hidden.
 */
public class WrapRecyclerView extends com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFooterVisibility(boolean visible) {
        if (getAdapter() instanceof WrapRecycleAdapter) {
            ((WrapRecycleAdapter) getAdapter()).setFooterVisibility(visible);
        }
    }
}
