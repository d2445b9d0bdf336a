/*
 * Wraps another RecyclerView adapter and, when an empty view is set and the wrapped adapter has no
 * items, shows that view as a single placeholder row. Apart from that placeholder row, every
 * count, view type, create and bind call is forwarded to the inner adapter. An observer is
 * registered on the inner adapter on attach and removed on detach, so the wrapper refreshes
 * whenever the inner data is reset as a whole.
 */
package com.mivaro.mobile.yunxin.calendar.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IWrapAdapter {

    /**
     * View type of the placeholder row; it must differ from every type the inner adapter returns,
     * or such inner rows would be built as the empty view.
     */
    private final int ITEM_TYPE_EMPTY = 1000;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private View mEmptyView;

    public EmptyViewAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter, View emptyView) {
        mInnerAdapter = innerAdapter;
        mEmptyView = emptyView;
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public int getItemCount() {
        if (mEmptyView == null) {
            return mInnerAdapter.getItemCount();
        }
        // With an empty view set, an inner count of 0 gives 1 row for the placeholder, while 3
        // inner items give 3 rows and no placeholder.
        return (mInnerAdapter.getItemCount() <= 0 ? 1 : mInnerAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (mEmptyView == null) {
            return mInnerAdapter.getItemViewType(position);
        }
        return (mInnerAdapter.getItemCount() <= 0 && position == 0) ? ITEM_TYPE_EMPTY : mInnerAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        mInnerAdapter.registerAdapterDataObserver(mObserver);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mEmptyView == null) {
            mInnerAdapter.onBindViewHolder(holder, position);
            return;
        }
        // The placeholder holds a ready-made view, so there is nothing to bind.
        if (mInnerAdapter.getItemCount() <= 0 && position == 0) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY && mEmptyView != null) {
            // ViewHolder is abstract, so the single empty view instance is wrapped in an anonymous
            // subclass.
            return new RecyclerView.ViewHolder(mEmptyView) {};
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.unregisterAdapterDataObserver(mObserver);
    }

    /**
     * Only swaps the view; the caller must notify the adapter for the list to change.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * Forwards only onChanged, turning each full reset of the inner data into a full refresh of
     * this wrapper.
     */
    private RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }
    };
}
