package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Rows of the unsettled and overtime pages, inflated from item_settlement_undone. Like
 * SettlementDoneAdapter it has no data source yet, so the list stays empty.
 */
public class SettlementUndoneAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_undone, parent, false);
        }
        return convertView;
    }
}
