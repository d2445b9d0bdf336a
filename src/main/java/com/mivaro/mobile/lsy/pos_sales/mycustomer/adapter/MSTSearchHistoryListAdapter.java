/*
 * Shows search history strings in a list, capped at the first nine entries. The list comes from
 * the constructor or from setmHistoryList and is kept by reference, not copied. Only the setter
 * calls notifyDataSetChanged. Each row reuses a HistoryViewHolder taken from its view tag, and a
 * tap on its layout passes that row's string to OnNameClickListener.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

import java.util.ArrayList;
import java.util.List;

public class MSTSearchHistoryListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's list, which getCount allows to
     * be null.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private Context mContext;
    private OnNameClickListener onNameClickListener;

    public MSTSearchHistoryListAdapter(Context context, List<String> historyList) {
        super();
        this.mContext = context;
        this.mHistoryList = historyList;
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            // With 12 entries this returns 9, so only positions 0 to 8 are bound and the remaining
            // entries stay in the list unseen.
            if (mHistoryList.size() > 9) {
                return 9;
            } else {
                return mHistoryList.size();
            }

        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    public OnNameClickListener getOnNameClickListener() {
        return onNameClickListener;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        if (convertView == null) {
            holder = new HistoryViewHolder();
            convertView = View.inflate(mContext, R.layout.lsy_pos_sales_psc_mycustomer_search_key_item, null);
            holder.wordText = (TextView) convertView.findViewById(R.id.history_item_word);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.history_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        holder.wordText.setText(mHistoryList.get(position));
        // The listener is set again on every bind so it reads the string at this row's current
        // position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNameClickListener != null) {
                    onNameClickListener.onClick(mHistoryList.get(position));
                }
            }
        });
        return convertView;
    }


    /**
     * Returns the same list the adapter reads from. Edits made through it do not refresh the list
     * until setmHistoryList or another notify call runs.
     */
    public List<String> getmHistoryList() {
        return mHistoryList;
    }

    public void setmHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }

    public void setOnNameClickListener(OnNameClickListener onNameClickListener) {
        this.onNameClickListener = onNameClickListener;
    }

    public interface OnNameClickListener {
        void onClick(String name);
    }

    static class HistoryViewHolder {
        TextView wordText;
        LinearLayout layout;

    }

}
