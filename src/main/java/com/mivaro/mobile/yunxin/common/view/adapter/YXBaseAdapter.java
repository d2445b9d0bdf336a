/*
 * Base RecyclerView adapter for one row layout that keeps its own copy of the item list and wires
 * click and long-click handlers during binding. It also offers hooks for item offsets and grid
 * span size that do nothing by default. Subclasses must supply onCreateViewHolder.
 */
package com.mivaro.mobile.yunxin.common.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单布局Adapter基类
 */
public abstract class YXBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mData;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    @IdRes
    private int mItemResId;

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // A null list counts as empty. Out-of-range positions return null instead of throwing, so
        // onBindViewHolder may capture a null item.
        int size = mData == null ? 0 : mData.size();
        if (position >= 0 && position < size) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final T item = getItem(position);
        // The click target is the view with mItemResId inside the row, which is 0 until
        // setItemClickViewId is called. When no such view is found, the whole row takes the
        // clicks.
        View view = holder.itemView.findViewById(mItemResId);
        if (view == null) {
            view = holder.itemView;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // the item is the one captured at bind time.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(item);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
    }

    public void setData(List<T> data) {
        // Passing in the list already held does nothing; without this check, clear() would empty
        // it before addAll copied it.
        if (data != null && data == mData) {
            return;
        }
        // The adapter keeps its own list, so later changes to the caller's list are not seen. This
        // method makes no notify call.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
    }

    protected void setItemClickViewId(@IdRes int itemClickViewId) {
        mItemResId = itemClickViewId;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T item);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        // do nothing
    }

    /**
     * By default each item fills the whole grid row, for example 4 of 4 spans.
     */
    public int getSpanSize(int maxSpanSize, int position) {
        return maxSpanSize;
    }
}
