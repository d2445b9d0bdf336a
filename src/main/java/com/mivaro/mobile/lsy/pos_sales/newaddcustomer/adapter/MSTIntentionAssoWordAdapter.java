/*
 * Shows association words for the search screen, with each word's HTML markup rendered as styled
 * text. Tapping a word sends the tag "asso_words", the word's displayed plain text (trimmed) and
 * its position to the search activity's SkipSearchjList callback. setData refills the adapter's
 * own copy of the words and refreshes the list.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTIntentionSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MSTIntentionAssoWordAdapter extends BaseAdapter {
    private Context context;
    private List<String> assoWords = new ArrayList<>();
    private MSTIntentionSearchActivity.SkipSearchjList mySkipSearchjList;

    /**
     * Words are copied into the adapter's list. The callback is used later without a null check,
     * so it must be given here.
     */
    public MSTIntentionAssoWordAdapter(Context context, List<String> assoWordList, MSTIntentionSearchActivity.SkipSearchjList callBackForList) {
        this.context = context;
        this.assoWords.addAll(assoWordList);
        this.mySkipSearchjList = callBackForList;
    }

    @Override
    public int getCount() {
        return null == assoWords ? 0 : assoWords.size();
    }

    @Override
    public Object getItem(int position) {
        return null == assoWords ? null : assoWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AssoWordViewHolder holder;
        // Recycled rows reuse the holder stored as the view's tag. Only new rows inflate the
        // layout.
        if (convertView == null) {
            holder = new AssoWordViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_item_asso_word, null);
            holder.wordView = convertView.findViewById(R.id.tv_asso_word);
            convertView.setTag(holder);
        } else {
            holder = (AssoWordViewHolder) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(assoWords)) {
            String assoWord = assoWords.get(position);
            holder.wordView.setText(Html.fromHtml(assoWord));
            holder.wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read back from the view, so markup tags from the source word are
                    // already gone when it is passed on.
                    mySkipSearchjList.toSearchResultList("asso_words", holder.wordView.getText().toString().trim(), position);
                }
            });
        }
        return convertView;
    }

    /**
     * The contents are replaced in place, so the list object the adapter holds stays the same.
     */
    public void setData(List<String> assoWord) {
        this.assoWords.clear();
        this.assoWords.addAll(assoWord);
        notifyDataSetChanged();
    }

    class AssoWordViewHolder {
        TextView wordView;
    }
}
