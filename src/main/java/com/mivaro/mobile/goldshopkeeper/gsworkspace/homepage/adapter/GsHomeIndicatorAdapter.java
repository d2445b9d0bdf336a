/*
 * Supplies one tab view per module group to a view-pager indicator, each labelled with the group
 * name. setData replaces the group list and notifies the indicator. Until then getCount returns 0,
 * so no tab is built before the data arrives.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleGroup;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

import java.util.List;

public class GsHomeIndicatorAdapter extends Indicator.IndicatorAdapter{

    private Context context;
    private List<GsHomeModuleGroup> dataList;

    public GsHomeIndicatorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated tab layout is cast straight to TextView when bound, so its root element
        // must be a TextView or binding throws a ClassCastException.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_horizon_tab_top, parent, false);
        }

        ((TextView) convertView).setText(dataList.get(position).getGroupName());
        return convertView;
    }

    public void setData(List<GsHomeModuleGroup> data) {
        this.dataList = data;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so callers see, and can change, the same groups that the
     * tabs show.
     */
    public List<GsHomeModuleGroup> getDataList() {
        return dataList;
    }
}
