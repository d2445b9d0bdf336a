/*
 * Feeds a list of search history entries into an adapter-backed view, showing each entry's history
 * name in one recycled text row. getCount caps the rows at ten, and getView reads the list by
 * position, so the caller's list order decides which ten entries appear.
 */
package com.mivaro.mobile.lsy.sales.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;

import java.util.ArrayList;

/**
 * 搜索历史adapter
 */

public class HistoryWordsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<SearchHistoryBean> mList;

    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> list, LayoutInflater inflater) {
        mList = list;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            // Caps the rows at ten. A list of 15 entries shows positions 0 to 9 only, and a list
            // of 4 shows all 4.
            return Math.min(mList.size(), 10);
        }
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHold viewHold;
        if (contentView == null) {
            viewHold = new ViewHold();
            contentView = mInflater.inflate(R.layout.lsy_sales_item_mining_sales_search_history,
                    parent, false);
            viewHold.textView = (TextView) contentView.findViewById(R.id.mining_history_textview);
            contentView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) contentView.getTag();
        }
        // Guards positions past the end of the list by blanking the recycled row, so stale text
        // from an earlier entry never remains.
        if (mList != null && mList.size() > position) {
            viewHold.textView.setText(mList.get(position).getHistoryName());
        } else {
            viewHold.textView.setText("");
        }
        return contentView;
    }

    public class ViewHold {
        TextView textView;
    }
}
