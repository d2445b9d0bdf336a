/*
 * Abstract list adapter that keeps its items in a list the subclass supplies and answers count,
 * item and id queries from it; subclasses still provide getView. Items are added with addItem or
 * addAll and removed with clearList.
 */
package com.mivaro.mobile.paysdk.kernel.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter基类
 */
public abstract class SdkAdapter<T> extends BaseAdapter {
    /**
     * Subclasses must assign this list before addItem, addAll or getCount are called, because none
     * of them create it.
     */
    protected List<T> datas;

    public void addAll(List<T> datas) {
        this.datas.addAll(datas);
    }

    public void addItem(T data) {
        datas.add(data);
    }

    public void clearList() {
        if (datas != null && datas.size() > 0) {
            datas.clear();
        }
    }

    @Override
    public int getCount() {
        return datas.size() > 0 ? datas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return (datas != null && datas.size() > 0) ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getList() {
        return datas;
    }

    public int getListSize() {
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }
}
