/*
 * Lists suggested words as rows whose text is rendered from HTML, and reports the tapped row's
 * plain text to an OnItemClick callback. The adapter keeps its own list. The constructor and
 * setData copy the caller's words into it, and setData also refreshes the view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class SMRAssoWordAdapter extends BaseAdapter {

    private Context context;
    /**
     * An owned list that is never reassigned, so later changes to the caller's list don't reach
     * the adapter; passing null to the constructor or setData throws from addAll.
     */
    private List<String> assoWords = new ArrayList<>();
    private OnItemClick onItemClick;

    public SMRAssoWordAdapter(Context context, List<String> assoWords, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.assoWords.addAll(assoWords);
    }

    @Override
    public int getCount() {
        return assoWords == null ? 0 : assoWords.size();
    }

    @Override
    public Object getItem(int position) {
        return assoWords == null ? null : assoWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        WordViewHolder holder;
        if (rowView == null) {
            holder = new WordViewHolder();
            // Inflated with a null parent, so the root layout parameters from the row layout are
            // not applied.
            rowView = LayoutInflater.from(context).inflate(R.layout.smr_item_asso_word, null);
            holder.wordView = rowView.findViewById(R.id.tv_asso_word);
            rowView.setTag(holder);
        } else{ holder = (WordViewHolder) rowView.getTag();}
        if (GeneralUtils.isNotNullOrZeroSize(assoWords)) {
                String associateWord = assoWords.get(position);
                holder.wordView.setText(Html.fromHtml(associateWord));
                holder.wordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the displayed text rather than the raw string, so HTML tags are
                        // gone and outer whitespace is trimmed; for example, "<b>ring</b>" yields
                        // "ring".
                        onItemClick.onAsoWordSelect(holder.wordView.getText().toString().trim());
                    }
                });
            }
        return rowView;
    }

    public void setData(List<String> assoWords) {
        // Clearing and refilling keeps the same list instance; a null argument throws only after
        // the old words are already cleared.
        this.assoWords.clear();
        this.assoWords.addAll(assoWords);
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onAsoWordSelect(String selectedWord);
    }

    class WordViewHolder {
        TextView wordView;
    }
}
