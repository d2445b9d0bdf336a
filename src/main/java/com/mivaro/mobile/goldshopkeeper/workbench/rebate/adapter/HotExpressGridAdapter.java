/*
 * Feeds the popular-express grid on the top row of ExpressListAdapter, one cell per company
 * showing its name. It keeps the list it is given, reports zero cells when that list is null, and
 * reuses recycled cells through a holder.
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

import java.util.List;

/**
 * 快递公司-热门GridView适配器
 */
public class HotExpressGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExpressBean> mCities;

    public HotExpressGridAdapter(Context context, List<ExpressBean> cities) {
        mContext = context;
        mCities = cities;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the company name rather than the bean, and null when the whole list is null.
        return mCities == null ? null : mCities.get(position).getExpressName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotExpressViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the grid's layout params
            // while leaving the grid to add the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_express_hot_gridview, parent, false);
            holder = new HotExpressViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotExpressViewHolder) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(mCities) && mCities.get(position) != null) {
            holder.nameText.setText(mCities.get(position).getExpressName());  // 快递公司名字
        }
        return convertView;
    }

    public static class HotExpressViewHolder {
        TextView nameText;
    }
}
