/*
 * Adapter that shows each SearchHistoryBean's historyName as one row of a list, built from
 * item_mining_sales_search_history. Rows are recycled through a ViewHold kept in the row's tag. A
 * null list reads as an empty adapter.
 */
package com.mivaro.mobile.goldshopkeeper.common.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;

public class HistoryWordsAdapter extends BaseAdapter {

    private ArrayList<SearchHistoryBean> mList;
    private LayoutInflater mInflater;

    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> list, LayoutInflater inflater) {
        this.mList = list;
        this.mInflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // A new row is inflated and its TextView looked up only once; the holder is stored as the
        // tag, and recycled rows reuse it instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = mInflater.inflate(R.layout.item_mining_sales_search_history, parent, false);
            holder.historyText = (TextView) convertView.findViewById(R.id.mining_history_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // A null list, or a position past its end, shows empty text instead of throwing.
        if (mList != null && mList.size() > position) {
            holder.historyText.setText(mList.get(position).getHistoryName());
        } else {
            holder.historyText.setText("");
        }
        return convertView;
    }

    /**
     * Caches the row's TextView for reuse across recycled views.
     */
    public class ViewHold {
        TextView historyText;
    }
}
