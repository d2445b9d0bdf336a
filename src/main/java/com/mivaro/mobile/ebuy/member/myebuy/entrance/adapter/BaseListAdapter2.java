package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a plain list of items, with click and exposure reports by position.
 */
public abstract class BaseListAdapter2<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();

    public BaseListAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the items; a null list empties the adapter. */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Element id is the 1-based position, e.g. position 0 of module "11" reports "11"/"1". */
    protected void onItemClick(T item, String modId, int position) {
        StatisticsTracker.trackClick(modId, String.valueOf(position + 1));
    }

    protected void reportExposure(T item, String modId, int position) {
        StatisticsTracker.trackExposure(modId, String.valueOf(position + 1));
    }
}
