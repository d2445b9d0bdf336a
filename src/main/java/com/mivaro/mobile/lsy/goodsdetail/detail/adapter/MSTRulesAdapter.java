/*
 * Fills a BaseAdapter list with rule rows, each showing the icon, name and detail strings of one
 * Bean. The list passed in is kept by reference, so getCount and getView always read the caller's
 * current list. Each row keeps its view holder in its tag, so recycled rows skip inflating and
 * looking up views.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;

import java.util.List;

public class MSTRulesAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mSellPointTagsBeanList;



    public MSTRulesAdapter(Context context, List<Bean> list) {
        mContext = context;
        mSellPointTagsBeanList = list;
    }

    @Override
    public int getCount() {
        return mSellPointTagsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end, or a null list, give null instead of throwing.
        if (mSellPointTagsBeanList != null && mSellPointTagsBeanList.size() > position) {
            return mSellPointTagsBeanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RuleViewHolder ruleViewHolder;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // looked up.
        if (convertView == null) {
            ruleViewHolder = new RuleViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_rule_layout, parent, false);
            ruleViewHolder.iconView = (TextView) convertView.findViewById(R.id.tv_rule_icon);
            ruleViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_rule_name);
            ruleViewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_rule_detail);
            convertView.setTag(ruleViewHolder);
        } else {
            ruleViewHolder = (RuleViewHolder) convertView.getTag();
        }
        Bean bean = mSellPointTagsBeanList.get(position);
        // A null Bean leaves the row's three texts unchanged, so a recycled row keeps whatever it
        // last showed.
        if (null != bean) {
            ruleViewHolder.iconView.setText(bean.icon);
            ruleViewHolder.nameView.setText(bean.name);
            ruleViewHolder.detailView.setText(bean.detail);
        }
        return convertView;
    }

    /**
     * Plain data for one row; each string is passed to setText exactly as given.
     */
    public static class Bean {
        public String icon;
        public String name;
        public String detail;
    }

    private class RuleViewHolder {
        TextView iconView;
        TextView nameView;
        TextView detailView;
    }
}
