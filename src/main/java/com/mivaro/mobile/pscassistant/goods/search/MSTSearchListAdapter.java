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
    private boolean isHot;

    public MSTSearchListAdapter(Context paramContext,
                                List<String> mHistoryList,
                                LayoutInflater paramLayoutInflater,
                                MSTSearchActivity.MySkipSearchjList callBackForList) {
        this.mContext = paramContext;
        this.mInflater = paramLayoutInflater;
        // The caller's list is kept by reference, not copied, so changes to it appear after
        // notifyDataSetChanged.
        this.mHistoryList = mHistoryList;
        this.callBackForList = callBackForList;
    }

    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        if (mHistoryList != null)
            return this.mHistoryList.size();
        else
            return 0;
    }

    public Object getItem(int paramInt) {
        return this.mHistoryList.get(paramInt);
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Rows are recycled, and the holder is stored in the view's tag so the lookups run only once
     * per inflated row.
     */
    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup) {
        ViewHolder2 holder;
        if (paramView == null) {
            holder = new ViewHolder2();
            paramView = this.mInflater.inflate(R.layout.psc_search_key_item, null);
            holder.wordView = (TextView) paramView.findViewById(R.id.history_item_word);
            holder.layoutView = (LinearLayout) paramView.findViewById(R.id.history_item_layout);
            paramView.setTag(holder);
        } else {
            holder = (ViewHolder2) paramView.getTag();
        }

        holder.wordView.setText(mHistoryList.get(paramInt));

        // The listener is set again on every bind so a recycled row reports its current position
        // and word, not those of the row it last showed.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isHot is read at click time, so setHot takes effect without rebinding. The same
                // adapter serves both the history list and the hot-words list.
                callBackForList.toSearchResultList(isHot ? "hot_words" : "history_words", mHistoryList.get(paramInt), paramInt);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_SEARCH_HISTORY);
            }
        });

        return paramView;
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

    /**
     * Swaps in the new list by reference and refreshes the rows at once.
     */
    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
