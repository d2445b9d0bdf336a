/*
 * Shows a list of ShopActivity beans as rows inflated from item_start_business_apply. Each row
 * holds the enter title, the enter start time, and the activity start and end times, all formatted
 * by GeneralUtils.time2Minute. getCount and getItem accept a null list, but getView reads the list
 * directly by position. Rows are recycled through a ViewHolder2 kept as the row view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class GSShopActivityListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopActivity> shopActivities = new ArrayList<>();

    public GSShopActivityListAdapter(Context context, List<ShopActivity> activities) {
        super();
        this.mContext = context;
        // The caller's list is kept by reference, so changes to it appear after
        // notifyDataSetChanged; a null list shows as zero rows.
        this.shopActivities = activities;

    }

    @Override
    public int getCount() {
        return shopActivities == null ? 0 : shopActivities.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing; a negative position
        // still reaches get and throws.
        if (shopActivities == null || shopActivities.size() <= position) {
            return null;
        }

        return shopActivities.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View convertView = view;
        final ViewHolder2 viewHolder2;

        // On the first use of a row, inflate it and cache its three TextViews in a holder stored
        // as the tag. A recycled row reuses the cached views, which avoids calling findViewById
        // again.
        if (convertView == null) {
            viewHolder2 = new ViewHolder2();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_start_business_apply, parent, false);
            viewHolder2.storeNameView = convertView.findViewById(R.id.tv_store);
            viewHolder2.applyDateView = convertView.findViewById(R.id.tv_apply_date);
            viewHolder2.activityTimeView = convertView.findViewById(R.id.tv_activity_time);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();

        }
        ShopActivity activityItem = shopActivities.get(position);
        // A null element leaves the recycled row showing the text it had before.
        if (activityItem != null) {
            viewHolder2.storeNameView.setText(activityItem.getEnterTitle());
            viewHolder2.applyDateView.setText(GeneralUtils.time2Minute(activityItem.getEnterStartTime()));
            // The two activity times are joined with "至" between start and end.
            viewHolder2.activityTimeView.setText(GeneralUtils.time2Minute(activityItem.getActivityStartTime()) + "至" + GeneralUtils.time2Minute(activityItem.getActivityEndTime()));
        }

        return convertView;
    }




    private class ViewHolder2 {
        TextView storeNameView;
        TextView applyDateView;
        TextView activityTimeView;
    }
}
