/*
 * Supplies item data, layout resource IDs and view binding to a flow container, and tells
 * registered observers when the list is replaced. The container asks for getItemCount, then
 * getItemLayoutResID and bindData for each index. setData calls notifyChanged on every registered
 * DataSetObserver.
 */
package com.mivaro.mobile.goldshopkeeper.common.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

public abstract class AbFlowGroupAdapter<T> {
    protected List<T> mDataList;
    private FlowLayoutDataObservable dataObservable = new FlowLayoutDataObservable();

    public AbFlowGroupAdapter(List<T> data) {
        mDataList = data;
    }

    private void notifyDataChanged() {
        dataObservable.notifyChanged();
    }

    /**
     * Defaults to one type for every index; subclasses override it so getItemLayoutResID can pick
     * different layouts.
     */
    public int getItemType(int index) {
        return 0;
    }

    public void bindData(int index, View view) {
        bindData(index, view, mDataList.get(index));
    }

    public int getItemCount() {
        // A null list counts as empty, so the container inflates no children.
        return mDataList == null ? 0 : mDataList.size();
    }

    protected abstract int getItemLayoutResID(int index, int type);

    public int getItemLayoutResID(int index) {
        return getItemLayoutResID(index, getItemType(index));
    }

    protected abstract void bindData(int index, View view, T item);

    /**
     * The hasObserver check avoids the IllegalStateException DataSetObservable throws on a
     * duplicate registration; unregisterObserver below guards against the matching exception for
     * an unknown observer.
     */
    public void registerObserver(DataSetObserver observer) {
        if (!dataObservable.hasObserver(observer))
            dataObservable.registerObserver(observer);
    }

    public void setData(List<T> list) {
        mDataList = list;
        notifyDataChanged();
    }

    public void unregisterObserver(DataSetObserver observer) {
        if (dataObservable.hasObserver(observer))
            dataObservable.unregisterObserver(observer);
    }

    public static class FlowLayoutDataObservable extends DataSetObservable {

        private boolean hasObserver(DataSetObserver observer) {
            return mObservers.contains(observer);
        }
    }
}
