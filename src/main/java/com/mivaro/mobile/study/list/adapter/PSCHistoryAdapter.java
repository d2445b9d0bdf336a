/*
 * Feeds search-history words to a list view through BaseAdapter and shows at most nine of them.
 * The constructor takes the word list, the inflater and the callback, and setmHistoryList swaps
 * the list and refreshes. getView reuses row views through a tag-held holder. A tap on a non-empty
 * word passes that word to the callback's doSearch.
 */
package com.mivaro.mobile.study.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.list.customview.HistoryListView;

import java.util.ArrayList;
import java.util.List;

public class PSCHistoryAdapter extends BaseAdapter {
    /**
     * The constructor overwrites this default, so the field can be null; getCount treats null as
     * zero rows.
     */
    private List<String> mHistoryList = new ArrayList<String>();
    private LayoutInflater mInflater;
    private HistoryListView.HistoryCallBack historyCallBack;

    public PSCHistoryAdapter(List<String> list, LayoutInflater inflater,
                             HistoryListView.HistoryCallBack historyCallBack) {
        this.mInflater = inflater;
        this.mHistoryList = list;
        this.historyCallBack = historyCallBack;
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            // The row count is capped at nine. A list of 12 words gives 9 rows, so words at index
            // 9 to 11 are never shown.
            if (mHistoryList.size() > 9) {
                return 9;
            }
            return mHistoryList.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // There is no bounds check, but positions from the list view stay below getCount, which is
        // never more than the list size.
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final String word = mHistoryList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // A null root ignores the item layout's own root layout params; the row is sized by
            // the list view's defaults.
            convertView = mInflater.inflate(R.layout.lsystudy_lsy_search_psc_search_key_item, null);
            holder.tvHotItemWord = (TextView) convertView.findViewById(R.id.history_item_word);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty or null word shows blank text and has its click handler cleared. Only non-empty
        // words trigger doSearch.
        if (TextUtils.isEmpty(word)) {
            holder.tvHotItemWord.setText("");
            convertView.setOnClickListener(null);
        } else {
            holder.tvHotItemWord.setText(word);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // historyCallBack comes from the constructor and is called without a null
                    // check, so it must be set whenever non-empty words can be tapped.
                    historyCallBack.doSearch(word);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvHotItemWord;
    }

    /**
     * The list is kept by reference, so the caller's later edits also appear on the next refresh.
     */
    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
