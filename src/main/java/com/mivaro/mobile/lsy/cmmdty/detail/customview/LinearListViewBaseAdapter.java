package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Adapter of a {@link LinearListView}: one view per list item, built by {@link #getView}.
 */
public abstract class LinearListViewBaseAdapter<T> {

    protected final Context context;
    protected final List<T> list;
    private LinearListView.DataSetListener dataSetListener;

    public LinearListViewBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public int getViewType(int position) {
        return 0;
    }

    public abstract View getView(int position, int viewType);

    public void setDataSetListener(LinearListView.DataSetListener dataSetListener) {
        this.dataSetListener = dataSetListener;
    }

    /** Makes the LinearListView build its item views again. */
    public void notifyDataSetChanged() {
        if (dataSetListener != null) {
            dataSetListener.onDataChanged();
        }
    }
}
