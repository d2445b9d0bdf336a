/*
 * Supplies item data, layout ids and binding for FlowGroup, and tells it when the data changes.
 * FlowGroup reads getItemCount, then for each index calls getItemLayoutResID, which routes through
 * getItemType, and bindData, which fetches the list element before the subclass binds it. setData
 * swaps the list and notifies every registered DataSetObserver, and in FlowGroup that rebuilds all
 * item views.
 */
package com.mivaro.mobile.pscassistant.common.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.List;

public abstract class AbFlowGroupAdapter<T> {

    protected List<T> mDataList;

    public AbFlowGroupAdapter(List<T> dataList) {
        this.mDataList = dataList;
    }

    /**
     * 数据变更后通知registerObserver全部功能
     */
    private FlowLayoutDataObservable dataObservable = new FlowLayoutDataObservable();

    private void notifyDataChanged() {
        dataObservable.notifyChanged();
    }

    /**
     * 绘制item
     *
     * @param index
     * @param parent
     */
    public void bindData(int index, View parent) {
        bindData(index, parent, mDataList.get(index));
    }

    /**
     * 获取item数量
     *
     * @return
     */
    public int getItemCount() {
        // A null list counts as empty, so FlowGroup never reaches bindData and its get(index)
        // call.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 获取item布局资源id
     *
     * @param index
     * @return
     */
    public int getItemLayoutResID(int index) {
        int type = getItemType(index);
        return getItemLayoutResID(index, type);
    }

    /**
     * 注册数据观察者，监听事件变化，比如数据更新等
     *
     * @param observer 数据观察者
     */
    public void registerObserver(DataSetObserver observer) {
        // DataSetObservable throws IllegalStateException on a duplicate registration and on
        // unregistering an unknown observer, so both methods check membership first.
        if (!dataObservable.hasObserver(observer)) {
            dataObservable.registerObserver(observer);
        }
    }

    public void setData(List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataChanged();
    }

    /**
     * 取消注册数据观察者
     *
     * @param observer 数据观察者
     */
    public void unregisterObserver(DataSetObserver observer) {
        if (dataObservable.hasObserver(observer)) {
            dataObservable.unregisterObserver(observer);
        }
    }

    /**
     * 绑定数据
     *
     * @param index  item索引
     * @param parent item父布局(即item布局)
     * @param data   item绑定的数据
     */
    protected abstract void bindData(int index, View parent, T data);

    /**
     * 获取item布局id
     *
     * @param index
     * @param itemType 视图类型(通过getItemType()设置)
     * @return
     */
    protected abstract int getItemLayoutResID(int index, int itemType);

    /**
     * 获取视图类型，如果没有需要根据类型设置不同的布局，则无需重写该方法
     *
     * @param index
     * @return
     */
    public int getItemType(int index) {
        return 0;
    }

    public static class FlowLayoutDataObservable extends DataSetObservable {

        /**
         * Reads the mObservers list inherited from Observable, which is protected and so visible
         * to this subclass.
         */
        private boolean hasObserver(DataSetObserver observer) {
            return mObservers.contains(observer);
        }
    }
}
