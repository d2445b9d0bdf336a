/*
 * Generic RecyclerView adapter base that keeps an internal item list and leaves layout choice and
 * binding to subclasses. onCreateViewHolder asks getItemLayoutResID for a layout and inflates it,
 * and onBindViewHolder passes the position and its view type to renderView. Subclasses read items
 * from dataList and report clicks through the optional clickListener. The shared ViewHolder caches
 * child views by id so repeated lookups during binding avoid searching the item tree.
 */
package com.mivaro.mobile.study.base.main.adapter;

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
    protected List<T> dataList = new ArrayList<T>();
    protected OnRecyclerViewAdapterClickListener<T> clickListener;

    /**
     * Despite its parameter name, it receives the view type, because onCreateViewHolder passes
     * viewType here.
     */
    protected abstract int getItemLayoutResID(int position);

    protected abstract void renderView(ViewHolder holder, int position, int viewType);

    public interface OnRecyclerViewAdapterClickListener<T> {
        void onRecyclerViewAdapterClick(int position, int type, int viewId, T bean);
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewAdapter.ViewHolder holder, int position) {
        renderView(holder, position, this.getItemViewType(position));
    }

    @Override
    public BaseRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(this.getItemLayoutResID(viewType), parent, false);
        return new BaseRecyclerViewAdapter.ViewHolder(view);
    }

    /**
     * Null or empty input leaves the adapter empty; the given list is copied, not kept.
     */
    public void setData(List<T> infos) {
        dataList.clear();
        if (infos != null && infos.size() != 0) {
            dataList.addAll(infos);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> infos) {
        // Null or empty input changes nothing and sends no notification.
        if (infos == null || infos.size() == 0) {
            return;
        }
        dataList.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public <V extends View> V findViewById(int viewId) {
            // Only found views are cached, so an id missing from the layout is searched again on
            // every call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                if (view != null) {
                    mViews.put(viewId, view);
                }
            }
            // Unchecked cast: the caller's target type must match the real view, or a
            // ClassCastException arises at the assignment.
            return (V) view;
        }

        public void setEnabled(final int viewId, boolean enable) {
            View view = findViewById(viewId);
            // Each helper skips silently when the id is not in the item layout.
            if (view != null)
                view.setEnabled(enable);
        }

        public void setOnClickListener(final int viewId, View.OnClickListener listener) {
            View view = findViewById(viewId);
            if (view != null)
                view.setOnClickListener(listener);
        }

        public void setText(final int viewId, CharSequence text) {
            TextView textView = findViewById(viewId);
            if (textView != null)
                textView.setText(text);
        }

        public void setVisibility(final int viewId, int visibility) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public void setClickListener(OnRecyclerViewAdapterClickListener<T> l) {
        this.clickListener = l;
    }

    public List<T> getData() {
        // Returns the live internal list, so changes made through it bypass adapter notifications.
        return dataList;
    }
}
