/*
 * Adapts a list of keyword strings to rows of the search screen, for either search history or hot
 * words depending on the isHot flag. The adapter keeps the caller's list reference instead of a
 * copy, so getmHistoryList returns that same list, and setmHistoryList swaps it and redraws. A
 * tapped row hands its source label, keyword and position to the activity callback and records a
 * click statistic.
 */
package com.mivaro.mobile.pscassistant.goods.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:搜索历史、热搜列表适配器
 */
public class MSTSearchListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mHistoryList = new ArrayList<>();
    private MSTSearchActivity.MySkipSearchjList callBackForList;
    /**
     * Defaults to false, so rows report "history_words" until setHot(true) is called.
     */
    private boolean isHot;

    public MSTSearchListAdapter(Context context,
                                List<String> mHistoryList,
                                LayoutInflater inflater,
                                MSTSearchActivity.MySkipSearchjList callBackForList) {
        this.mContext = context;
        this.mInflater = inflater;
        this.mHistoryList = mHistoryList;
        this.callBackForList = callBackForList;
    }

    public int getCount() {
        // A null list yields an empty view rather than an exception here.
        if (mHistoryList != null)
            return this.mHistoryList.size();
        else
            return 0;
    }

    public Object getItem(int position) {
        return this.mHistoryList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // A new row is inflated and its two child views are looked up once; recycled rows read
        // them back from the tag instead.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = this.mInflater.inflate(R.layout.psc_search_key_item, null);
            holder.wordView = (TextView) convertView.findViewById(R.id.history_item_word);
            holder.layoutView = (LinearLayout) convertView.findViewById(R.id.history_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        holder.wordView.setText(mHistoryList.get(position));

        // The listener is replaced on every bind, so a recycled row always reports its current
        // position and word.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackForList.toSearchResultList(isHot ? "hot_words" : "history_words", mHistoryList.get(position), position);
                // The same statistic event is recorded whether the row holds a history word or a
                // hot word.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_SEARCH_HISTORY);
            }
        });

        return convertView;
    }


    static class ViewHolder2 {
        TextView wordView;
        LinearLayout layoutView;
    }

    /**
     * 获取history的关键字
     */
    public List<String> getmHistoryList() {
        return mHistoryList;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
