/*
 * Shows search history entries as single-text rows, one per SearchHistoryBean, inflated through
 * the LayoutInflater passed in. The list may be null: getCount then reports zero and getItem
 * returns null. getView reuses rows through a holder kept in the view tag.
 */
package com.mivaro.mobile.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.SearchHistoryBean;

import java.util.ArrayList;

public class HistoryWordsAdapter extends BaseAdapter {

    private ArrayList<SearchHistoryBean> mList;
    private LayoutInflater mInflater;

    public HistoryWordsAdapter(ArrayList<SearchHistoryBean> mList, LayoutInflater mInflater) {
        this.mList = mList;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold Viewhold;
        if (convertView == null) {
            Viewhold = new ViewHold();
            convertView = mInflater.inflate(R.layout.lsy_home_item_prototype_recommendation_search_history, parent, false);
            Viewhold.label = (TextView) convertView.findViewById(R.id.mining_history_textview);
            convertView.setTag(Viewhold);
        } else {
            Viewhold = (ViewHold) convertView.getTag();
        }
        // A null list, or a position past the end of the list, blanks the label so a recycled row
        // does not show an old entry.
        if(mList!= null && mList.size()>position){
            Viewhold.label.setText(mList.get(position).getHistoryName());
        }else {
            Viewhold.label.setText("");
        }

        return convertView;
    }

    /**
     * Holds the row's label so that recycled rows skip findViewById.
     */
    public class ViewHold {
        TextView label;
    }

}
