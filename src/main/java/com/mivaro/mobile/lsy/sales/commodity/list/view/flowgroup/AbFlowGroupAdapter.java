/*
 * Supplies item data, layouts and binding to FlowGroup, and tells it when the data list is
 * replaced. FlowGroup registers an observer through registerObserver. setData swaps the list and
 * fires notifyChanged, which makes the group rebuild every child. Subclasses choose a layout per
 * position and item type, and fill each inflated view from its item.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

/**
 * desc:流式布局适配器基类
 */
public abstract class AbFlowGroupAdapter<T> {

    /**
     * May be null: getItemCount then reports 0, but bindData would throw if it were ever called.
     */
    protected List<T> mDataList;
    private FlowLayoutDataObservable dataObservable = new FlowLayoutDataObservable();

    public AbFlowGroupAdapter(List<T> datas) {
        mDataList = datas;
    }

    /**
     * Keeps the given list reference as is, then notifies observers so an attached FlowGroup
     * re-inflates all items.
     */
    public void setData(List<T> list) {
        mDataList = list;
        notifyDataChanged();
    }

    private void notifyDataChanged() {
        dataObservable.notifyChanged();
    }

    public void bindData(int position, View itemView) {
        bindData(position, itemView, mDataList.get(position));
    }

    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Resolves the item type first so a subclass overriding getItemType can return a different
     * layout per type.
     */
    public int getItemLayoutResID(int position) {
        return getItemLayoutResID(position, getItemType(position));
    }

    protected abstract int getItemLayoutResID(int position, int itemType);

    public int getItemType(int position) {
        return 0;
    };

    protected abstract void bindData(int position, View parentView, T item);

    /**
     * DataSetObservable throws IllegalStateException when registering an observer twice or
     * unregistering an absent one, so both methods check membership first.
     */
    public void registerObserver(DataSetObserver observer) {
        if (!dataObservable.containsObserver(observer)) {
            dataObservable.registerObserver(observer);
        }
    }

    public void unregisterObserver(DataSetObserver observer) {
        if (dataObservable.containsObserver(observer)) {
            dataObservable.unregisterObserver(observer);
        }
    }

    /**
     * Subclassed only to reach the protected mObservers list for the membership check.
     */
    public static class FlowLayoutDataObservable extends DataSetObservable {
        private boolean containsObserver(DataSetObserver dataSetObserver) {
            return mObservers.contains(dataSetObserver);
        }
    }
}
