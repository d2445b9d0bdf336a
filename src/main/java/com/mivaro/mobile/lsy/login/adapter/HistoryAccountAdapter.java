/*
 * Supplies an adapter view with one text row per stored login id, in list order, inflating a fresh
 * row on every call without reusing convertView.
 */
package com.mivaro.mobile.lsy.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.login.R;

import java.util.List;

public class HistoryAccountAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, so edits the caller makes to its list show here once the view is told the
     * data changed.
     */
    private final List<String> mLoginIdList;

    public HistoryAccountAdapter(Context context, List<String> loginIdList) {
        mContext = context;
        mLoginIdList = loginIdList;
    }

    @Override
    public int getCount() {
        return mLoginIdList.size();
    }

    @Override
    public String getItem(int position) {
        return mLoginIdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_view_accountchoose_item, parent, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(getItem(position));
        // Only row 0 hides line1; since rows are never reused, the other rows keep the layout's
        // default visibility without needing an else branch.
        if (position==0){
            view.findViewById(R.id.line1).setVisibility(View.GONE);
        }
        return view;
    }
}
