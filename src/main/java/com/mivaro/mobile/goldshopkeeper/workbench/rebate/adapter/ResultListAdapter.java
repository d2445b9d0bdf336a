/*
 * Lists express company names in a ListView, one TextView per ExpressBean. changeData replaces the
 * adapter's own list with the given entries and redraws, and getItem returns the company name
 * string rather than the bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  快递公司列表适配器
 */
public class ResultListAdapter extends BaseAdapter {

    private List<ExpressBean> mCities = new ArrayList<>();
    private Context mContext;

    public ResultListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 更新数据
     *
     * @param data
     */
    public void changeData(List<ExpressBean> data) {
        // The adapter keeps its own ArrayList and copies the entries into it, so later changes to
        // the caller's list are not seen here.
        if (GeneralUtils.isNotNullOrZeroSize(mCities)) {
            mCities.clear();
        }
        mCities.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the name, not the ExpressBean, so callers of getItem get a String ready to
        // display.
        return mCities == null ? null : mCities.get(position).getExpressName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ResultViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
            view.setTag(holder);
        } else {
            holder = (ResultViewHolder) view.getTag();
        }

        // A null entry is skipped, so the row's TextView keeps whatever text it already had.
        if (mCities.get(position) != null) {
            holder.name.setText(mCities.get(position).getExpressName());
        }

        return view;
    }

    public static class ResultViewHolder {
        TextView name;
    }

}
