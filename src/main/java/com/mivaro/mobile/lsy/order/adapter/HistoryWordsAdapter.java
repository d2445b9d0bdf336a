/*
 * Shows search history entries as single-text rows in a list, with each row showing one entry's
 * history name. Views are cached in ViewHold through the row tag. The list is kept by reference,
 * so changes to it show after notifyDataSetChanged.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SearchHistoryBean;

import java.util.ArrayList;

/**
 * 搜索历史词adapter
 */
public class HistoryWordsAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<SearchHistoryBean> mList;
    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> list, LayoutInflater inflater){
        mList = list;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = mInflater.inflate(R.layout.lsy_order_item_mining_sales_search_history, parent, false);
            viewHold.historyTv = convertView.findViewById(R.id.mining_history_textview);
            convertView.setTag(viewHold);
        }
        else {
            viewHold = (ViewHold)convertView.getTag();
        }

        // A null list or an out-of-range position clears the text instead of throwing; without
        // this, a recycled row would keep showing an old name.
        if(mList == null || mList.size() <= position){
            viewHold.historyTv.setText("");
        }else{
            viewHold.historyTv.setText(mList.get(position).getHistoryName());
        }

        return convertView;
    }

    public class ViewHold {
        TextView historyTv;
    }
}
