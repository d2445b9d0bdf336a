/*
 * Base for simple RecyclerView lists. It keeps its own copy of the items and inflates the layout
 * that getItemLayoutResID picks for each view type. Each bind is passed to renderView with the
 * position and the type. Its ViewHolder remembers child lookups by id and offers setters that skip
 * missing views, so subclasses can reach child views by id inside renderView without holding
 * fields. The click listener is only stored here; subclasses read the protected field to report
 * clicks.
 */
package com.mivaro.mobile.market.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    protected Context context;
    protected List<T> dataList;
    protected OnRecyclerViewAdapterClickListener<T> clickListener;

    public BaseRecyclerViewAdapter(Context context) {
        // This list is created once and never replaced, so setData and addData copy items into it
        // rather than keeping the caller's list.
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Null or empty input returns without a refresh; otherwise the items are appended after the
     * existing ones.
     */
    public void addData(List<T> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        this.dataList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy, so changes made through it show only after the
     * caller notifies the adapter.
     */
    public List<T> getData() {
        return this.dataList;
    }

    public int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    public void setClickListener(OnRecyclerViewAdapterClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Unlike addData, a null or empty list still clears and refreshes, leaving zero items.
     */
    public void setData(List<T> list) {
        this.dataList.clear();
        if (list != null && list.size() != 0) {
            this.dataList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    protected abstract int getItemLayoutResID(int viewType);

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type comes from getItemViewType, which gives 0 for every position unless a subclass
        // overrides it.
        this.renderView(holder, position, this.getItemViewType(position));
    }

    public BaseRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(this.getItemLayoutResID(viewType), viewGroup, false);
        return new ViewHolder(view);
    }

    protected abstract void renderView(ViewHolder holder, int position, int viewType);

    public static interface OnRecyclerViewAdapterClickListener<T> {
        void onRecyclerViewAdapterClick(int viewId, int position, int viewType, T item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> viewCache = new SparseArray();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A view that is found is cached by its id, but a miss is not cached, so an absent id is
         * searched again on every call. The cast is unchecked: asking for the wrong V fails at the
         * caller's assignment with ClassCastException.
         */
        public <V extends View> V findViewById(int id) {
            View view = this.viewCache.get(id);
            if (view == null) {
                view = this.itemView.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                }
            }

            return (V) view;
        }

        public void setEnabled(int id, boolean enabled) {
            View view = this.findViewById(id);
            if (view != null) {
                view.setEnabled(enabled);
            }

        }

        public void setOnClickListener(int id, View.OnClickListener onClickListener) {
            View view = this.findViewById(id);
            if (view != null) {
                view.setOnClickListener(onClickListener);
            }

        }

        public void setText(int id, CharSequence charSequence) {
            // The view at this id must be a TextView; any other view type throws when assigned
            // here.
            TextView view = this.findViewById(id);
            if (view != null) {
                view.setText(charSequence);
            }

        }

        public void setVisibility(int id, int visibility) {
            View view = this.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }

        }
    }
}
