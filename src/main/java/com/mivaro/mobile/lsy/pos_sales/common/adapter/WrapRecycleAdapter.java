package com.mivaro.mobile.lsy.pos_sales.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and adds a footer row after its items.
 */
public class WrapRecycleAdapter<T extends RecyclerView.Adapter> extends com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecycleAdapter {

    public WrapRecycleAdapter(T adapter) {
        super(adapter);
    }
}
