package com.mivaro.mobile.ebuy.member.newlogin.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of the account field: history accounts and completed mail addresses. The login
 * presenters fill the list themselves, so the filter shows it as it is.
 */
public class HistoryAccountAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<Object> items = new ArrayList<>();

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            results.values = items;
            results.count = items.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    };

    public HistoryAccountAdapter(Context context) {
        this.context = context;
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.login_item_history_account, parent, false);
        }
        TextView textView = view.findViewById(R.id.tv_history_account);
        textView.setText(String.valueOf(items.get(position)));
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
