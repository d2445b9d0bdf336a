/*
 * Shows search history keywords as rows, with at most nine shown. Tapping a row records a click
 * event and sends the tag "history_words", the keyword and its position to the search activity's
 * SkipSearchjList callback. The history list is held by reference in the constructor and in
 * setmHistoryList, and the getter returns that same object, so the adapter and its caller share
 * one list.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTIntentionSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MSTIntentionSearchListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private MSTIntentionSearchActivity.SkipSearchjList callBackForList;
    // 搜索历史
    private List<String> mHistoryList = new ArrayList<>();

    public MSTIntentionSearchListAdapter(Context context, List<String> historyList, LayoutInflater inflater, MSTIntentionSearchActivity.SkipSearchjList myCallBackForList) {
        mContext = context;
        mInflater = inflater;
        // The reference is stored, not copied, so changes the caller makes appear on the next
        // redraw.
        mHistoryList = historyList;
        callBackForList = myCallBackForList;
    }

    @Override
    public int getCount() {
        // Caps the row count. With 12 entries only the first nine, positions 0 to 8, are shown.
        // With 4 entries all four are shown.
        if (mHistoryList != null) {
            if (mHistoryList.size() > 9) {
                return 9;
            } else {
                return mHistoryList.size();
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SearchKeyViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SearchKeyViewHolder();
            // Inflated without a parent. New rows store their holder as the tag for later reuse.
            convertView = mInflater.inflate(R.layout.lsy_pos_sales_psc_search_key_item, null);
            viewHolder.wordView = convertView.findViewById(R.id.history_item_word);
            viewHolder.layout = convertView.findViewById(R.id.history_item_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchKeyViewHolder) convertView.getTag();
        }
        //搜索历史关键字
        viewHolder.wordView.setText(mHistoryList.get(position));

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The keyword is read from the list at tap time, so if the list changed since
                // binding, the entry now at that position is sent.
                callBackForList.toSearchResultList("history_words", mHistoryList.get(position), position);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_SEARCH_HISTORY);
            }
        });

        return convertView;
    }

    public List<String> getmHistoryList() {
        return mHistoryList;
    }

    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }

    static class SearchKeyViewHolder {
        TextView wordView;

        LinearLayout layout;
    }

}
