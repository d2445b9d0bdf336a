/*
 * Generic base for list adapters that keeps rows in one mutable list and passes add, insert,
 * remove and clear straight to it, leaving getView to subclasses. None of these changes calls
 * notifyDataSetChanged, so callers must refresh the view themselves.
 */
package com.mivaro.newpos.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView的Adapter
 */
public abstract class AbsListViewAdapter<T,K extends T> extends BaseAdapter {

    protected List<T> dataList = new ArrayList<T>();

    public AbsListViewAdapter() {
    }

    public boolean addAll(List<T> list) {
        return this.dataList.addAll(list);
    }

    public boolean addItem(T t) {
        return this.dataList.add(t);
    }

    public void clearDataList() {
        this.dataList.clear();
    }

    public int getCount() {
        return this.dataList == null?0:this.dataList.size();
    }

    /**
     * Unchecked cast: the same list object is returned as List<K>, so edits through it change the
     * adapter's rows, and an element that is not a K fails only when it is read as one.
     */
    public List<K> getDataList() {
        return (List<K>)this.dataList;
    }

    public Object getItem(int position) {
        return this.dataList == null?Integer.valueOf(0):this.dataList.get(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public boolean isDataListEmpty() {
        return this.dataList == null?true:this.dataList.isEmpty();
    }

    public T remove(int index) {
        return this.dataList.remove(index);
    }

    public void addItem(int location, T object) {
        this.dataList.add(location, object);
    }

    public boolean remove(T object) {
        return this.dataList.remove(object);
    }
}
