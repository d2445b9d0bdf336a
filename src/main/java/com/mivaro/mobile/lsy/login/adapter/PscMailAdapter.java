/*
 * Backs an auto-complete field with the strings in mList, which callers fill directly. Its filter
 * does not narrow the list by what was typed: performFiltering returns the whole current list.
 * publishResults then redraws when the list holds items and invalidates the data set when it is
 * empty, so whatever the caller placed in mList is offered for any input.
 */
package com.mivaro.mobile.lsy.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivaro.mobile.lsy.login.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱自动补全
 */
public class PscMailAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    /**
     * Public so callers can set the suggestions; getCount and getItem treat null as empty, and
     * performFiltering replaces null with an empty list.
     */
    public List<String> mList;
    private MyFilter mFilter;

    public PscMailAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The item layout is expected to hold a TextView with the id android.R.id.text1, which
            // is looked up and cast below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_psc_view_accountchoose_item, null);
        }
        TextView mailText = (TextView) convertView.findViewById(android.R.id.text1);
        mailText.setText(mList.get(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every caller of getFilter shares one instance.
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    /**
     * 自定义filter类
     */
    private class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Runs on the filter's worker thread. The constraint is ignored, and results.values is
            // the adapter's own list object, not a copy.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            results.values = mList;
            results.count = mList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A count of 0, meaning an empty list, invalidates the data set instead of refreshing
            // it; any count above 0 redraws the rows from mList.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }

    }

}
