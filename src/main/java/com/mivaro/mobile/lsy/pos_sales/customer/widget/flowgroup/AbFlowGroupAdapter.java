/*
 * A base adapter that holds a list and hands FlowGroup its item views' data by position.
 * Subclasses supply a layout id per position and bind one item to its inflated view. setData swaps
 * the list and notifies registered observers, which in FlowGroup rebuilds every child.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

public abstract class AbFlowGroupAdapter<T> {

    /**
     * 观察者
     */
    private FlowLayoutDataObservable observable = new FlowLayoutDataObservable();

    /**
     * 数据源
     */
    protected List<T> mDataList;

    /**
     * 绑定位置对应的视图项数据
     * @param position
     * @param itemView
     * @param data
     */
    protected abstract void bindData(int position, View itemView,T data);

    /**
     * 获取布局id
     * @param position
     * @param itemType
     * @return
     */
    protected abstract int getItemLayoutResID(int position, int itemType);

    /**
     * 获取布局ID
     * @param position
     * @return
     */
    public int getItemLayoutResID(int position) {
        int type = getItemType(position);
        return getItemLayoutResID(position, type);
    }

    /**
     * 获取item类型
     * @param position
     * @return
     */
    public int getItemType(int position) {
        // A single type by default. Subclasses can override it to vary layouts per position, and
        // getItemLayoutResID passes it along.
        return 0;
    }

    /**
     * 注册观察者
     * @param observer
     */
    public void registerObserver(DataSetObserver observer) {
        // DataSetObservable throws if an observer is registered twice or unregistered when absent,
        // so both methods check membership first.
        if(!observable.hasObserver(observer)) {
            observable.registerObserver(observer);
        }
    }

    /**
     * 取消注册观察者
     * @param observer
     */
    public void unregisterObserver(DataSetObserver observer) {
        if(observable.hasObserver(observer)) {
            observable.unregisterObserver(observer);
        }
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(List<T> data) {
        this.mDataList = data;
        // The list is stored as given, not copied, and observers rebuild from it right away.
        notifyDataChanged();
    }

    /**
     * 通知数据变更
     */
    private void notifyDataChanged() {
        observable.notifyChanged();
    }

    /**
     * 绑定数据
     * @param position
     * @param view
     */
    public void bindData(int position, View view) {
        // Needs a non-null list and a position below getItemCount, which is the bound FlowGroup
        // loops to.
        bindData(position, view, mDataList.get(position));
    }

    /**
     * 获取Item 数量
     * @return
     */
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    public AbFlowGroupAdapter(List<T> data) {
        mDataList = data;
    }

    public static class FlowLayoutDataObservable extends DataSetObservable {
        /**
         * mObservers is the protected observer list inherited from Observable.
         */
        private boolean hasObserver(DataSetObserver observer) {
            return mObservers.contains(observer);
        }
    }
}
