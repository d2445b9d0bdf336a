/*
 * Shows up to nine search-history words as tappable rows. A tap records a history-word click event
 * and passes the word to the activity callback. The list given to the constructor or to
 * setmHistoryList is kept by reference, not copied, so clearData empties the caller's list as
 * well.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.ui.SuperGuideScanSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryWordAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty initial list with the caller's list.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private Context mContext;
    private SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult;

    public HistoryWordAdapter(Context context, List<String> historyList, SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult) {
        this.mContext = context;
        this.mHistoryList = historyList;
        this.adapterItemClickResult = adapterItemClickResult;
    }

    public void clearData() {
        mHistoryList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            // Caps the rows at nine. A list of 12 shows only entries 0 to 8, and later entries are
            // never drawn or clickable.
            if (mHistoryList.size() > 9) {
                return 9;
            } else {
                return mHistoryList.size();
            }

        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class HistoryWordViewHolder {
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryWordViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new HistoryWordViewHolder();
            // A row is inflated only when there is none to recycle; a recycled row reuses the
            // TextView stored in its tag.
            convertView = View.inflate(mContext, R.layout.pos_item_scan_search, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryWordViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(mHistoryList.get(position));
        // A new listener is set on every bind, so a recycled row reports its current position, not
        // the one it was created for.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterItemClickResult != null) {
                    // The click event is recorded only when a callback is present, just before the
                    // word is handed over.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS);
                    adapterItemClickResult.itemClick(getItem(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Swaps in the caller's list by reference and redraws. Changes the caller makes to that list
     * afterwards show on the next redraw.
     */
    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
