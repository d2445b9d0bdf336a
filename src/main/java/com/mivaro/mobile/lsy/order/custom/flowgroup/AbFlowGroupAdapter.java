/*
 * Base adapter for the flow group. It holds a list, while subclasses supply a layout id per
 * position and bind one item into an inflated view. setData() replaces the list and notifies every
 * observer registered through registerObserver() via DataSetObservable.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

public abstract class AbFlowGroupAdapter<T> {
    private FlowLayoutDataObservable observable = new FlowLayoutDataObservable();
    protected List<T> mDataList;

    public AbFlowGroupAdapter(List<T> mDataList) {
        this.mDataList = mDataList;

    }

    private void notifyDataChanged() {
        observable.notifyChanged();
    }


    /**
     * Looks up the item and passes it to the subclass; position must lie within the list.
     */
    public void bindData(int position, View convertView) {
        T t = mDataList.get(position);
        bindData(position, convertView, t);
    }

    protected abstract int getItemLayoutResID(int position, int viewType);

    protected abstract void bindData(int position, View convertView, T t);

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Defaults to a single type 0; the value is passed on to the subclass's layout lookup.
     */
    public int getItemType(int position) {
        return 0;
    }

    public int getItemLayoutResID(int position) {
        return getItemLayoutResID(position, getItemType(position));
    }

    public void registerObserver(DataSetObserver observer) {
        // DataSetObservable throws IllegalStateException on a duplicate registration, and the
        // check avoids that. unregisterObserver() guards the reverse case the same way.
        if (!observable.hasObserver(observer)) {
            observable.registerObserver(observer);
        }
    }

    public void setData(List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataChanged();
    }


    public void unregisterObserver(DataSetObserver observer) {
        if (observable.hasObserver(observer)) {
            observable.unregisterObserver(observer);
        }
    }


    /**
     * Exists only to read the protected mObservers list for the membership checks.
     */
    public static class FlowLayoutDataObservable extends DataSetObservable {
        private boolean hasObserver(DataSetObserver observer) {
            return mObservers.contains(observer);
        }
    }


}
