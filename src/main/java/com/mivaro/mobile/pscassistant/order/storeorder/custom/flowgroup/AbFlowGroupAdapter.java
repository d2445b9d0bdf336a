/*
 * Supplies FlowGroup with an item count, a layout resource per position and data binding for an
 * inflated view, and tells registered observers when the list is replaced. FlowGroup registers one
 * observer, and when setData fires it, FlowGroup rebuilds all its children.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

public abstract class AbFlowGroupAdapter<T> {

    private FlowLayoutDataObservable dataObservable = new FlowLayoutDataObservable();

    protected List<T> mDataList;

    public AbFlowGroupAdapter(final List<T> mDataList) {
        this.mDataList = mDataList;
    }

    private void notifyDataChanged() {
        dataObservable.notifyChanged();
    }

    public int getItemCount() {
        // A null list counts as empty, so FlowGroup inflates nothing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public int getItemType(int position) {
        return 0;
    }

    public void bindData(int position, View itemView) {
        // Reads the list directly; FlowGroup calls this only for positions below getItemCount.
        bindData(position, itemView, mDataList.get(position));
    }

    protected abstract void bindData(int position, View itemView, T itemInfo);

    protected abstract int getItemLayoutResID(int position, int itemType);

    /**
     * Resolves the view type first so subclasses can pick a layout by type; the default type is 0
     * for every position.
     */
    public int getItemLayoutResID(int position) {
        return getItemLayoutResID(position, getItemType(position));
    }

    public void registerObserver(DataSetObserver observer) {
        // DataSetObservable throws IllegalStateException on a duplicate registration or on
        // unregistering an unknown observer, so both methods check membership first.
        if (!dataObservable.hasObserver(observer)) {
            dataObservable.registerObserver(observer);
        }
    }

    public void unregisterObserver(DataSetObserver observer) {
        if (dataObservable.hasObserver(observer)) {
            dataObservable.unregisterObserver(observer);
        }
    }

    /**
     * 每次数据更新都必须调用此函数，目的是刷新布局文件
     */
    public void setData(final List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataChanged();
    }

    public static class FlowLayoutDataObservable extends DataSetObservable {

        private boolean hasObserver(DataSetObserver observer) {
            // Checks the observer list that DataSetObservable keeps in its protected mObservers
            // field.
            return mObservers.contains(observer);
        }
    }
}
