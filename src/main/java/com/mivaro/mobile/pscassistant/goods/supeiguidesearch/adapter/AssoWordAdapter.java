/*
 * Shows association words in a list, renders each entry as HTML, and passes the tapped word's
 * displayed text to the activity's click callback. The adapter keeps its own list. The constructor
 * fills it, and setData replaces its contents and tells the list view to redraw.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.ui.SuperGuideScanSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class AssoWordAdapter extends BaseAdapter {
    private Context context;
    /**
     * This list is owned by the adapter: the constructor and setData copy elements into it, so
     * later changes to the caller's list do not show here.
     */
    private List<String> assoWords = new ArrayList<String>();
    private SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult;

    @Override
    public int getCount() {
        return assoWords == null ? 0 : assoWords.size();
    }

    @Override
    public String getItem(int position) {
        return assoWords == null ? null : assoWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public AssoWordAdapter(Context context, List<String> assoWords, SuperGuideScanSearchActivity.AdapterItemClickResult adapterItemClickResult) {
        this.context = context;
        this.assoWords.addAll(assoWords);
        this.adapterItemClickResult = adapterItemClickResult;
    }

    public void setData(List<String> assoWords) {
        this.assoWords.clear();
        this.assoWords.addAll(assoWords);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssoWordViewHolder holder;
        if (convertView == null) {
            holder = new AssoWordViewHolder();
            // A row is inflated only when there is none to recycle; a recycled row reuses the
            // TextView stored in its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_asso_word, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_asso_word);
            convertView.setTag(holder);
        } else {
            holder = (AssoWordViewHolder) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(assoWords)) {
            String content = assoWords.get(position);
            // Entries are treated as HTML markup, so the text displayed, and later read back, has
            // its tags rendered rather than shown.
            holder.textView.setText(Html.fromHtml(content));
            // A new listener is set on every bind, so a recycled row reports the word it now
            // shows.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterItemClickResult != null) {
                        // Reads the displayed text rather than the list entry, so the callback
                        // receives the rendered word without markup, with surrounding spaces
                        // trimmed.
                        adapterItemClickResult.itemClick(holder.textView.getText().toString().trim());
                    }
                }
            });
        }
        return convertView;
    }

    class AssoWordViewHolder {
        TextView textView;
    }
}
