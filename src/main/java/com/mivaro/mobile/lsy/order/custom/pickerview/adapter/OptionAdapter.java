/*
 * Base RecyclerView adapter for option lists that holds a multi-select flag. Its count, selection,
 * view-holder and data methods are defaults (zero items, null selection) for subclasses to
 * override.
 */
package com.mivaro.mobile.lsy.order.custom.pickerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class OptionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclasses read this when a row is tapped, so a change applies to the next tap without
     * rebinding.
     */
    private boolean multi;

    /**
     * 是否为多选
     */
    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public List<T> getSelectOptions() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 设置数据源
     */
    public void setData(List<T> options) {

    }
}
