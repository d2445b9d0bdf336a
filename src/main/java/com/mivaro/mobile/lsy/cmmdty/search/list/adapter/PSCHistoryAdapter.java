/*
 * Shows search history keywords as tappable rows, at most nine of them. A tap passes the keyword
 * to the search activity's callback and sends two click statistics with the keyword and its
 * one-based position. The list is held by reference and replaced through setmHistoryList.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCGoSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class PSCHistoryAdapter extends BaseAdapter {

    private List<String> mHistoryList = new ArrayList<String>();
    private Context mContext;
    private LayoutInflater mInflater;

    private PSCGoSearchActivity.MySkipSearchjList callBackForList;


    public PSCHistoryAdapter(Context mContext, List<String> mHistoryList, LayoutInflater mInflater, PSCGoSearchActivity.MySkipSearchjList callBackForList) {
        this.mContext = mContext;
        this.mInflater = mInflater;
        this.mHistoryList = mHistoryList;
        this.callBackForList = callBackForList;
    }

    @Override
    public int getCount() {
        if (mHistoryList == null) {
            return 0;
        }
        // Caps the rows at nine: a list of 12 keywords shows only the first 9.
        return mHistoryList.size() > 9 ? 9 : mHistoryList.size();
    }

    @Override
    public Object getItem(int i) {
        return mHistoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        HistoryViewHolder holder = null;
        if (convertView == null) {
            holder = new HistoryViewHolder();
            // The row is inflated without a parent, so the layout parameters on the XML root are
            // not applied.
            convertView = mInflater.inflate(R.layout.lsy_search_psc_search_key_item, null);
            holder.wordText = convertView.findViewById(R.id.history_item_word);
            holder.itemLayout = convertView.findViewById(R.id.history_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }

        final String keyword = mHistoryList.get(position);
        // An empty keyword gets a disabled row. A listener from earlier use of the view stays
        // attached, but a disabled view does not act on taps.
        if (TextUtils.isEmpty(keyword)) {
            holder.wordText.setText("");
            holder.itemLayout.setEnabled(false);
        } else {
            holder.wordText.setText(keyword);
            holder.itemLayout.setEnabled(true);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search reads the list again at tap time, while the statistics use the
                    // keyword captured at bind time. For the third row the position sent is "3".
                    callBackForList.toSearchResultList(mHistoryList.get(position), EmSearchType.TYPE_HISTORY.name(), EmZsSearchType.TYPE_HISTORY.name());
                    StsUtils.stsNewClickEvent("inputPage_historyword_%1$s_%2$s", keyword, String.valueOf(position + 1));
                    StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_THIRD, keyword);
                }
            });
        }
        return convertView;
    }

    static class HistoryViewHolder {
        TextView wordText;
        LinearLayout itemLayout;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list appear
     * after the next refresh.
     */
    public void setmHistoryList(List<String> historyList) {
        this.mHistoryList = historyList;
        notifyDataSetChanged();
    }
}
