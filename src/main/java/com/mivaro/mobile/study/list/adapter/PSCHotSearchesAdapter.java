/*
 * Feeds hot-search words to a list view through BaseAdapter and caps the display at nine rows. The
 * constructor supplies the words, the inflater and the callback, and setmHistoryList replaces the
 * words and refreshes. getView keeps one TextView per row in a holder stored as the view's tag. A
 * tap on a row with a non-empty word calls the callback's doSearch with that word.
 */
package com.mivaro.mobile.study.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.list.customview.HotSearchesListView;

import java.util.ArrayList;
import java.util.List;

public class PSCHotSearchesAdapter extends BaseAdapter {
    /**
     * The constructor replaces this default, so a null list is possible; getCount returns 0 for
     * it.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private LayoutInflater mInflater;
    private HotSearchesListView.HotSearchesCallBack historyCallBack;

    public PSCHotSearchesAdapter(List<String> list, LayoutInflater inflater,
                                 HotSearchesListView.HotSearchesCallBack historyCallBack) {
        this.mInflater = inflater;
        this.mHistoryList = list;
        this.historyCallBack = historyCallBack;
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            // Caps the count at nine. With 15 hot words, only the first nine (index 0 to 8) are
            // ever requested by the list view.
            if (mHistoryList.size() > 9) {
                return 9;
            }
            return mHistoryList.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // Not range-checked; callers must pass a position below getCount.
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
            // Inflating with a null root drops the root layout params of the item layout.
            convertView = mInflater.inflate(R.layout.lsystudy_lsy_search_psc_hot_search_key_item, null);
            holder.tvHotItemWord = (TextView) convertView.findViewById(R.id.history_item_word);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Blank words clear the text and the click handler, so only real words
        // start a search.
        if (TextUtils.isEmpty(word)) {
            holder.tvHotItemWord.setText("");
            convertView.setOnClickListener(null);
        } else {
            holder.tvHotItemWord.setText(word);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is fixed at construction and used without a null check, so it
                    // must be non-null before any word is tapped.
                    historyCallBack.doSearch(word);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvHotItemWord;
    }

    public void setmHistoryList(List<String> mHistoryList) {
        // Stores the caller's list itself rather than a copy, then redraws all rows.
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }
}
