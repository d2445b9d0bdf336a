/*
 * Feeds a list view with promotion activities: getCount and getItem read the list given to the
 * constructor, and getView inflates or reuses a row, caches its child views in a holder, then
 * hands the item to setParams. setParams fills in the name, the time span and the description. It
 * also wires the row click to log a statistics event and open DiscountDetailActivity with the
 * activity id. The list is held by reference, so changes the caller makes to it are read on the
 * next count or bind.
 */
package com.mivaro.mobile.lsy.sales.discount.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.ui.DiscountDetailActivity;

import java.util.List;

/***
 *  活动列表Adapter
 */
public class DiscountListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list, kept by reference; null is allowed and reads as an empty list.
     */
    private List<ActivityData> orderList;

    public DiscountListAdapter(Context context, List<ActivityData> order, LayoutInflater inflater) {
        mContext = context;
        orderList = order;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        if (orderList == null) {
            return 0;
        }
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (orderList == null || orderList.size() <= position) {
            return null;
        }
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow positions rather than items when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscountViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; its children are looked up once
        // and kept in the tag, so later binds skip the lookups.
        if (null == convertView) {
            holder = new DiscountViewHolder();
            convertView = inflater.inflate(R.layout.lsy_sales_item_discount_activity, parent, false);
            holder.rootView = convertView;
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.timeView = convertView.findViewById(R.id.tv_time);
            holder.contentView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (DiscountViewHolder) convertView.getTag();
        }
        // Binding is skipped when the list is empty or the item at this position is null.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            ActivityData activity = orderList.get(position);
            setParams(holder, activity);
        }
        return convertView;
    }

    /***
     *  设置参数
     *  @param holder ViewHolder
     *  @param activity 活动
     */
    private void setParams(DiscountViewHolder holder, ActivityData activity) {
        // The listener is replaced on every bind, so a recycled row opens the activity it shows
        // now, not the one it was first built for.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_ITEM);
                Intent intent = new Intent(mContext, DiscountDetailActivity.class);
                // The id travels as the "PARAM_ACTID" extra, so the started screen has to read
                // that same key.
                intent.putExtra("PARAM_ACTID", activity.getActId());
                mContext.startActivity(intent);
            }
        });

        holder.nameView.setText(activity.getActName());
        // The span is start, the character 至, then end: a start of "A" and an end of "B" show as
        // "A至B", and a null part prints as "null" through string concatenation.
        holder.timeView.setText(activity.getStartTime() + "至" + activity.getEndTime());
        holder.contentView.setText(activity.getActDesc());
    }

    /***
     *  活动列表Item对象
     */
    private class DiscountViewHolder {
        /**
         * Stored as the row's tag; each field points at one child of the inflated item layout.
         */
        View rootView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
    }

}
