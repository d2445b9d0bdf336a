/*
 * Shows the name of each GsCategoryListBean.DataListBean in a single-TextView row. changeData
 * replaces the whole list. getItem returns the name string rather than the bean, so callers get
 * the displayed text directly.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView界面的适配器
 */

public class GsBrandResultListAdapter extends BaseAdapter {

    private Context mContext;
    private List<GsCategoryListBean.DataListBean> mCities;

    public GsBrandResultListAdapter(Context context) {
        this.mCities = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * Clears the current entries and adds the new ones, then redraws. The size guard only skips
     * clearing a list that is already empty, and the argument must not be null for addAll.
     */
    public void changeData(List<GsCategoryListBean.DataListBean> mCities) {
        if (GeneralUtils.isNotNullOrZeroSize(this.mCities)) {
            this.mCities.clear();
        }
        this.mCities.addAll(mCities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities == null ? null : mCities.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with parent and false applies the parent's layout params without adding
            // the view to the parent, which the ListView does itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_listview, parent, false);
            viewHolder = new ResultViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ResultViewHolder) convertView.getTag();
        }

        // A null entry skips setText, so the row keeps whatever text its recycled view had.
        if (mCities.get(position) != null) {
            viewHolder.nameText.setText(mCities.get(position).getName());
        }
        return convertView;
    }

    public static class ResultViewHolder {
        TextView nameText;
    }
}
