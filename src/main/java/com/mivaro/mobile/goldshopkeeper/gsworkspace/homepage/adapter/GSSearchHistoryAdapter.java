/*
 * Lists search-history strings as plain text rows and shows at most nine of them. The list comes
 * from the constructor or from setmHistoryList. getmHistoryList returns that same list object, so
 * the caller can edit it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

public class GSSearchHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this initial empty list with its argument. If that argument is
     * null, getCount returns 0.
     */
    private List<String> mHistoryList = new ArrayList<String>();

    @Override
    public int getCount() {
        // Only the first nine entries show, so 12 saved terms give 9 rows and 4 give 4.
        return mHistoryList != null ? (mHistoryList.size() > 9 ? 9 : mHistoryList.size()) : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike the other grids here, returns the history string itself rather than the position.
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public GSSearchHistoryAdapter(Context context, List<String> list, LayoutInflater inflater) {
        super();
        this.mContext = context;
        this.mInflater = inflater;
        this.mHistoryList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        View view = null;

        if (convertView == null) {
            viewHolder = new ViewHolder2();
            view = mInflater.inflate(R.layout.gs_search_history_item, null);
            viewHolder.textView = (TextView) view.findViewById(R.id.tv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder2) view.getTag();
        }
        viewHolder.textView.setText(mHistoryList.get(position));
        return view;
    }

    public List<String> getmHistoryList() {
        return mHistoryList;
    }

    public void setmHistoryList(List<String> list) {
        this.mHistoryList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder2 {
        TextView textView;
    }
}
