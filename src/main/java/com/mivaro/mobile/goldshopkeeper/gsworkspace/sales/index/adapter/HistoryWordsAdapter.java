/*
 * Feeds a list view of past search words, with one text row per SearchHistoryBean showing its
 * history name. The list and inflater come from the caller and the list reference is kept, so
 * changes to that list show after notifyDataSetChanged; a null list gives zero rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SearchHistoryBean;

import java.util.ArrayList;

/**
 * 历史搜索adapter
 */
public class HistoryWordsAdapter extends BaseAdapter {

    private ArrayList<SearchHistoryBean> mList;
    private LayoutInflater mInflater;

    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> searchHistory, LayoutInflater from) {
        this.mList = searchHistory;
        this.mInflater = from;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList==null?null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        View view = null;

        // Rows are inflated only when no recycled view is offered; a recycled row gets its
        // TextView back from the tag.
        if (convertView == null) {
            viewHold = new ViewHold();
            view = mInflater.inflate(R.layout.item_mining_sales_search_history, parent, false);
            viewHold.historyText = (TextView) view.findViewById(R.id.mining_history_textview);
            view.setTag(viewHold);
        } else {
            view = convertView;
            viewHold = (HistoryWordsAdapter.ViewHold) view.getTag();
        }
        // A null list or an out-of-range position gets empty text, so a recycled row never keeps
        // an old word.
        if (mList != null&&mList.size()>position) {
            viewHold.historyText.setText(mList.get(position).getHistoryName());
        }else{
            viewHold.historyText.setText("");
        }
        return view;
    }

    public class ViewHold {
        TextView historyText;
    }
}
