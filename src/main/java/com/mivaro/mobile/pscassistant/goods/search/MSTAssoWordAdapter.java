/*
 * Feeds association words (search suggestions) to a list view. Each row renders its word from
 * HTML. Tapping a row passes the displayed text, the type "asso_words" and the row position to the
 * activity's MySkipSearchjList, which records statistics and starts the search. The adapter keeps
 * its own list, filled by the constructor and replaced by setData.
 */
package com.mivaro.mobile.pscassistant.goods.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;

import java.util.ArrayList;
import java.util.List;

public class MSTAssoWordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Words are copied into this adapter-owned list, so later changes to the caller's list are not
     * seen until setData is called.
     */
    private List<String> assoWords = new ArrayList<>();
    private MSTSearchActivity.MySkipSearchjList mySkipSearchjList;

    public MSTAssoWordAdapter(Context context, List<String> words, MSTSearchActivity.MySkipSearchjList mySkipSearchjList) {
        this.context = context;
        this.assoWords.addAll(words);
        this.mySkipSearchjList = mySkipSearchjList;
    }


    @Override
    public int getCount() {
        return assoWords == null ? 0 : assoWords.size();
    }

    @Override
    public Object getItem(int i) {
        return assoWords == null ? null : assoWords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        final ViewHolder2 viewHolder;
        if (null == v) {
            viewHolder = new ViewHolder2();
            v = LayoutInflater.from(context).inflate(R.layout.pos_item_asso_word, null);
            viewHolder.textView = (TextView) v.findViewById(R.id.tv_asso_word);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) v.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(assoWords)) {
            String string = assoWords.get(i);
            viewHolder.textView.setText(Html.fromHtml(string));
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mySkipSearchjList.toSearchResultList("asso_words", viewHolder.textView.getText().toString().trim(), i);
                }
            });
        }
        return v;
    }

    /**
     * Clears first, so the new words replace the old ones instead of appending, then refreshes the
     * list.
     */
    public void setData(List<String> words) {
        assoWords.clear();
        assoWords.addAll(words);
        notifyDataSetChanged();
    }


    class ViewHolder2 {
        TextView textView;
    }

}
