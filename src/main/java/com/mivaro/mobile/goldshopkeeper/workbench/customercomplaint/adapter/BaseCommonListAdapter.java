package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the complaint form list adapters: holds the rows and the tab status ("01", "02" or "03")
 * that the rows are shown for.
 */
public abstract class BaseCommonListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected String mFormStatus;
    private List<T> mList = new ArrayList<>();

    public BaseCommonListAdapter(Context context, List<T> list, String formStatus) {
        this.mContext = context;
        this.mFormStatus = formStatus;
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Appends a further page of rows.
     */
    public void addDatas(List<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
