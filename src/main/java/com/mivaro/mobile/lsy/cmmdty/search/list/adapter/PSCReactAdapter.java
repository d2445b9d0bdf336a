/*
 * Backs the list of associated words shown for the text being typed, removing duplicate words in
 * first-seen order before display. Each row renders its word as HTML. A tap passes the raw string
 * and its position to the activity callback, then records a statistic tagged with the current
 * typed word kept in reactWord. setmList swaps the words and that typed word together, then
 * refreshes.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCGoSearchActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 关联词Adapter
 */

public class PSCReactAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The adapter keeps its own list, refilled by copying; getmList hands out this same live
     * instance.
     */
    private List<String> mList = new ArrayList<>();
    private PSCGoSearchActivity.MySkipSearchjList callBackForList;
    private String reactWord;

    public PSCReactAdapter(Context context, List<String> items, LayoutInflater inflater,String word
            , PSCGoSearchActivity.MySkipSearchjList callback) {
        this.mInflater = inflater;
        mList.clear();
        mList.addAll(removeDuplicate(items));
        this.reactWord=word;
        this.callBackForList = callback;
    }

    /**
     * A LinkedHashSet keeps the first occurrence of each word in order, so [a, b, a, c] becomes
     * [a, b, c]. The argument list itself is cleared and refilled, so the caller's list is also
     * left deduplicated, and that same list is returned.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PSCReactHolder commonHolder;
        View view;
        if (convertView == null) {
            commonHolder = new PSCReactHolder();
            view = mInflater.inflate(R.layout.lsy_search_psc_search_react_item, null);
            commonHolder.wordView = (TextView) view.findViewById(R.id.history_item_word);
            commonHolder.storeIcon = (ImageView) view.findViewById(R.id.history_item_store);
            view.setTag(commonHolder);
        } else {
            view = convertView;
            commonHolder = (PSCReactHolder) view.getTag();
        }

        // The click handler later passes this unconverted string, markup included, while the row
        // shows the version converted by Html.fromHtml.
        final String word = mList.get(position);
        if (TextUtils.isEmpty(word)) {
            commonHolder.wordView.setText("");
            commonHolder.wordView.setEnabled(false);
        } else {
            commonHolder.wordView.setEnabled(true);
            // The store icon is hidden for every non-empty word; empty words leave its visibility
            // as the recycled row had it.
            commonHolder.storeIcon.setVisibility(View.GONE);
            commonHolder.wordView.setText(Html.fromHtml(word));
            commonHolder.wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is checked again at tap time because setmList may have shortened
                    // the list after this row was bound.
                    if (position < mList.size()) {
                        callBackForList.toSearchResultList(mList.get(position),position);
                        // For example, typed word "phone" and suggestion "phone case" on the third
                        // row give the arguments "phone", "phone case" and "3".
                        StsUtils.stsNewClickEvent("inputPage_assword_%1$s_%2$s-00_%3$s", reactWord,word,String.valueOf(position+1));
                    }

                }
            });
        }
        return view;
    }

    public List<String> getmList() {
        return mList;
    }

    public void setmList(List<String> mList,String word) {
        this.mList.clear();
        this.mList.addAll(removeDuplicate(mList));
        this.reactWord=word;
        notifyDataSetChanged();
    }

    static class PSCReactHolder {
        TextView wordView;
        ImageView storeIcon;
    }

}
