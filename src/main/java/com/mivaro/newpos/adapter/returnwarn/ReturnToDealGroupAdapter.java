/*
 * Shows pending returns grouped by customer. Each ToDealData row gets a title made of the
 * customer's name and phone number, plus a NoScrollListview whose rows come from a fresh
 * ReturnToDealChildAdapter. setData replaces the groups and notifies the list, which rebinds every
 * group and so every nested child list.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.returnwarn.ToDealData;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

public class ReturnToDealGroupAdapter extends BaseAdapter {
    private List<ToDealData> toDealDataList = new ArrayList<>();
    private Context mContext;

    public ReturnToDealGroupAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (!CommonUtil.isEmpty(toDealDataList)) {
            return toDealDataList.size();
        }
        return 0;
    }

    @Override
    public ToDealData getItem(int position) {
        if (toDealDataList != null) {
            return toDealDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_return_group_info, null);
            holder.titleTv = (TextView) view.findViewById(R.id.textview_item_title);
            holder.groupListView = (NoScrollListview) view.findViewById(R.id.group_listview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ToDealData toDealData = getItem(position);
        if (toDealData == null) {
            return view;
        }
        // Name and phone are joined with a space. A null field prints as null through string
        // concatenation.
        holder.titleTv.setText(toDealData.getCustName() + " " + toDealData.getCustPhoneNo());
        // A new child adapter is built on each bind instead of being kept in the holder. This way
        // a recycled nested list always shows this group's orders, without needing a notify call
        // on the child.
        ReturnToDealChildAdapter childAdapter = new ReturnToDealChildAdapter(mContext);
        childAdapter.setData(toDealData.getRetrieveOrderList());
        holder.groupListView.setAdapter(childAdapter);
        return view;
    }

    public boolean hasData() {
        return toDealDataList.size() > 0;
    }

    /**
     * Expects a non-null list, because the argument goes straight to addAll, which throws on null.
     * An empty list clears the groups.
     */
    public void setData(List<ToDealData> toDealDataList) {
        this.toDealDataList.clear();
        this.toDealDataList.addAll(toDealDataList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView titleTv;
        NoScrollListview groupListView;
    }
}
