/*
 * Shows a list of search-history words, one text row per string. The list is supplied at
 * construction and replaced by setData, which redraws. Rows recycle a small holder kept in the
 * view tag.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {
    private List<String> mWords;
    private Context context;

    public SearchHistoryAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.mWords = stringList;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both yield zero rows.
        if (mWords == null || mWords.size() == 0) {
            return 0;
        } else {
            return mWords.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryHolder holder;
        if (convertView == null) {
            holder = new HistoryHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_histroy, null);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_search_history);
            holder.itemName = (TextView) convertView.findViewById(R.id.tv_search_history);
            convertView.setTag(holder);
        } else {
            holder = (HistoryHolder) convertView.getTag();
        }
        holder.itemName.setText(mWords.get(position));

        return convertView;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up on the next
     * redraw.
     */
    public void setData(List<String> s) {
        mWords = s;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views found at inflation.
     */
    private class HistoryHolder {
        public TextView itemName;
        public LinearLayout itemLayout;
    }
}
