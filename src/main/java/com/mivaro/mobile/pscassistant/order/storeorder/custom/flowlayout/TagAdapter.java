package com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout;

import android.view.View;

import java.util.List;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

/**
 * Gives the tag views of a TagFlowLayout, one per item; notifyDataChanged rebuilds them.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
