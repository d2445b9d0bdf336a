/*
 * Backs the hot-express grid that ExpressListAdapter places in its first row, with one cell per
 * entry showing the express name. The list reference is kept as passed to the constructor and is
 * not changed here. A null list gives an empty grid.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.List;

/**
 * 列表-热门快递             适配器
 */
public class HotExpressGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference. ExpressListAdapter passes its own hotList, so both read the same list.
     */
    private List<ExpressBean> mCities;//数据源

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the name string rather than the bean; the hot-grid click handler reads the bean
        // from hotList directly.
        return mCities == null ? null : mCities.get(position).getExpressName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 数据源
     */
    public HotExpressGridAdapter(Context context, List<ExpressBean> mCities) {
        this.mContext = context;
        this.mCities = mCities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HotExpressViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent and false gives the cell the grid's layout params without
            // attaching it twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_express_hot_gridview, parent, false);
            viewHolder = new HotExpressViewHolder();
            viewHolder.cityNameView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HotExpressViewHolder) convertView.getTag();
        }
        // Binding is skipped when the list is empty or the entry is null.
        if (GeneralUtils.isNotNullOrZeroSize(mCities) && mCities.get(position)!=null){
            viewHolder.cityNameView.setText(mCities.get(position).getExpressName());
        }
        return convertView;
    }

    public static class HotExpressViewHolder {
        TextView cityNameView;

    }
}
