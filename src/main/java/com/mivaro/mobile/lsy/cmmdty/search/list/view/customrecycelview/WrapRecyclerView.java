package com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows its adapter through a {@link WrapRecycleAdapter}. Header and footer views
 * go to the current wrapper; those added before any adapter is set are kept until setAdapter.
 */
public class WrapRecyclerView extends RecyclerView {

    private final List<View> pendingHeaders = new ArrayList<>();
    private final List<View> pendingFooters = new ArrayList<>();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != null && !(adapter instanceof WrapRecycleAdapter)) {
            adapter = new WrapRecycleAdapter<>(adapter);
        }
        if (adapter != null) {
            WrapRecycleAdapter<?> wrap = (WrapRecycleAdapter<?>) adapter;
            for (View view : pendingHeaders) {
                wrap.addHeaderView(view);
            }
            for (View view : pendingFooters) {
                wrap.addFooterView(view);
            }
            pendingHeaders.clear();
            pendingFooters.clear();
        }
        super.setAdapter(adapter);
    }

    public void addHeaderView(View view) {
        if (getAdapter() instanceof WrapRecycleAdapter) {
            ((WrapRecycleAdapter<?>) getAdapter()).addHeaderView(view);
        } else if (!pendingHeaders.contains(view)) {
            pendingHeaders.add(view);
        }
    }

    public void addFooterView(View view) {
        if (getAdapter() instanceof WrapRecycleAdapter) {
            ((WrapRecycleAdapter<?>) getAdapter()).addFooterView(view);
        } else if (!pendingFooters.contains(view)) {
            pendingFooters.add(view);
        }
    }

    /** Shows or hides the footer rows of the current wrapper. */
    public void setFooterVisibility(boolean visible) {
        if (getAdapter() instanceof WrapRecycleAdapter) {
            ((WrapRecycleAdapter<?>) getAdapter()).setFooterVisibility(visible);
        }
    }

    /** The adapter inside the wrapper, or the plain adapter when none is wrapped. */
    public Adapter getWrappedAdapter() {
        Adapter adapter = getAdapter();
        return adapter instanceof WrapRecycleAdapter ? ((WrapRecycleAdapter<?>) adapter).getWrappedAdapter() : adapter;
    }
}
