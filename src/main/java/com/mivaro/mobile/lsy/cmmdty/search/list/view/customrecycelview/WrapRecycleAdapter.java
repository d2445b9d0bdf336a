package com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Header/footer wrapper of the search lists: the shared wrapper plus access to the wrapped adapter
 * and a switch for the footer rows.
 */
public class WrapRecycleAdapter<T extends RecyclerView.Adapter> extends
        com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter<T> {

    private final T wrappedAdapter;
    private final List<View> footerViews = new ArrayList<>();

    public WrapRecycleAdapter(T adapter) {
        super(adapter);
        wrappedAdapter = adapter;
    }

    @Override
    public void addFooterView(View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(view);
        }
        super.addFooterView(view);
    }

    public void setFooterVisibility(boolean visible) {
        for (View view : footerViews) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public T getWrappedAdapter() {
        return wrappedAdapter;
    }
}
