/*
 * Shows search history entries in a list, one text row per entry, using the inflater and list
 * supplied by the caller. The list is kept by reference, so the rows follow whatever the caller's
 * list holds when the view is redrawn.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchHistoryBean;

import java.util.ArrayList;

/**
 * @Description: 搜索历史词Adapter
 **/
public class HistoryWordsAdapter extends BaseAdapter {

    private ArrayList<SearchHistoryBean> mList;
    private LayoutInflater mInflater;

    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> list, LayoutInflater mInflater) {
        this.mList = list;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHold viewHold = null;
        // The holder is created and tagged only with a newly inflated view; a recycled view
        // supplies it from its tag.
        if (convertView == null) {
            viewHold = new ViewHold();
            view = mInflater.inflate(R.layout.lsy_pos_sales_item_commission_search_history, viewGroup,false);
            viewHold.tvHistory = (TextView) view.findViewById(R.id.mining_history_textview);
            view.setTag(viewHold);
        } else {
            view = convertView;
            viewHold = (ViewHold) view.getTag();
        }
        // A missing list, or a position past its end, shows an empty row instead of throwing. For
        // example, with two entries, position 2 is blank.
        if (mList == null || mList.size() <= position) {
            viewHold.tvHistory.setText("");
        } else {
            viewHold.tvHistory.setText(mList.get(position).getHistoryName());
        }
        return view;
    }

    public class ViewHold {
        TextView tvHistory;
    }
}
