/*
 * Shows up to nine hot search words as tappable rows. A tap records a hot-word click event and
 * passes the word to the activity callback. The list starts empty and is supplied later through
 * setmHistoryList, which keeps the caller's list by reference.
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

public class HotWordAdapter extends BaseAdapter {
    /**
     * Holds the hot words shown. It starts empty, so getCount returns 0 until data is supplied.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private Context mContext;
    private SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult;
    public HotWordAdapter(Context context, SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult) {
        this.mContext = context;
        this.adapterItemClickResult = adapterItemClickResult;
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            // Caps the rows at nine. A list of 15 shows only entries 0 to 8.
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

    static class HotWordViewHolder {
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotWordViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new HotWordViewHolder();
            // A row is inflated only when there is none to recycle; a recycled row reuses the
            // TextView stored in its tag.
            convertView = View.inflate(mContext, R.layout.pos_item_scan_search, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HotWordViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(mHistoryList.get(position));
        // A new listener is set on every bind, so a recycled row reports its current position.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterItemClickResult != null) {
                    // The click event is recorded only when a callback is present, just before the
                    // word is handed over.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS);
                    adapterItemClickResult.itemClick(getItem(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Passing null makes getCount return 0, so no rows are drawn.
     */
    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
