/*
 * Binds a list of icon, name and detail text rows to a list widget through BaseAdapter. Each row
 * view is inflated once, and its three TextViews are found and kept in a RulesViewHolder stored as
 * the view's tag. Later binds reuse that holder and only reset the texts.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

import java.util.List;

public class MSTRulesAdapter extends BaseAdapter {

    private List<Bean> mSellPointTagsBeanList;

    private Context mContext;

    public MSTRulesAdapter(Context context, List<Bean> sellPointTagsBeanList) {
        mContext = context;
        mSellPointTagsBeanList = sellPointTagsBeanList;
    }

    @Override
    public int getCount() {
        // Unlike getItem, this reads the list without a null check, so the list passed to the
        // constructor must be non-null.
        return mSellPointTagsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position returns null instead of throwing.
        return mSellPointTagsBeanList != null && mSellPointTagsBeanList.size() > position
                ? mSellPointTagsBeanList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RulesViewHolder mViewHolder;
        // Only a fresh view pays for inflation and the view lookups; a recycled view gets its
        // holder back from the tag set here.
        if (convertView == null) {
            mViewHolder = new RulesViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_rule_layout, parent, false);
            mViewHolder.iconView = (TextView) convertView.findViewById(R.id.tv_rule_icon);
            mViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_rule_name);
            mViewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_rule_detail);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RulesViewHolder) convertView.getTag();
        }

        Bean sellPointTags = mSellPointTagsBeanList.get(position);
        // A null bean leaves the recycled row's previous texts in place.
        if (sellPointTags != null) {
            mViewHolder.iconView.setText(sellPointTags.icon);
            mViewHolder.nameView.setText(sellPointTags.name);
            mViewHolder.detailView.setText(sellPointTags.detail);
        }

        return convertView;
    }

    private class RulesViewHolder {
        TextView iconView;
        TextView nameView;
        TextView detailView;
    }

    /**
     * Plain row data filled in by callers; each field is passed straight to setText.
     */
    public static class Bean {
        public String icon;
        public String name;
        public String detail;
    }
}
