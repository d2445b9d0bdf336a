package com.mivaro.mobile.yunxin.common.view.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and shows the empty view as the only row while the adapter has no rows (and an
 * empty view is set). Changes of the wrapped adapter redraw this one.
 */
public class YXEmptyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = Integer.MIN_VALUE;

    private final RecyclerView.Adapter mInnerAdapter;
    private View mEmptyView;

    public YXEmptyViewAdapter(RecyclerView.Adapter innerAdapter, View emptyView) {
        mInnerAdapter = innerAdapter;
        mEmptyView = emptyView;
        if (mInnerAdapter != null) {
            mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean isShowEmpty() {
        return mEmptyView != null && (mInnerAdapter == null || mInnerAdapter.getItemCount() == 0);
    }

    @Override
    public int getItemCount() {
        if (isShowEmpty()) {
            return 1;
        }
        return mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowEmpty() ? TYPE_EMPTY : mInnerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            if (mEmptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mEmptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(mEmptyView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_EMPTY) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        if (!isShowEmpty() && mInnerAdapter instanceof YXBaseAdapter) {
            ((YXBaseAdapter) mInnerAdapter).getItemOffsets(outRect, view, parent, position);
        }
    }

    public int getSpanSize(int maxSpanSize, int position) {
        if (!isShowEmpty() && mInnerAdapter instanceof YXBaseAdapter) {
            return ((YXBaseAdapter) mInnerAdapter).getSpanSize(maxSpanSize, position);
        }
        return maxSpanSize;
    }
}
