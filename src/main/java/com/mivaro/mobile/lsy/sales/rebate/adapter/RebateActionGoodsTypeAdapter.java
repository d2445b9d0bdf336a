/*
 * Supplies filter chips for an AdapterView from a list of DateBean entries and highlights the
 * entry whose code equals the current type. setList and setCurrentType each replace their state
 * and call notifyDataSetChanged, so they can be called in either order; getView reads both on
 * every row.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionGoodsTypeBean;

import java.util.ArrayList;
import java.util.List;

public class RebateActionGoodsTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<RebateActionGoodsTypeBean.DateBean> list = new ArrayList<>();
    /**
     * Code of the selected type; when it is null or empty, every chip is drawn unchecked.
     */
    private String currentType;

    public RebateActionGoodsTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView holder;
        // The TextView is stored as the row tag, so a reused convertView skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.lsy_sales_item_rebate_goods_type, null);
            holder = (TextView) convertView.findViewById(R.id.tv_ordertype);
            convertView.setTag(holder);
        } else {
            holder = (TextView) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(list) && GeneralUtils.isNotNull(list.get(position))) {
            holder.setText(list.get(position).getName());
            // The checked colour and background apply only when currentType is non-empty and
            // equals the entry's code. Otherwise the unchecked pair is set explicitly, which
            // overwrites any checked styling left on a reused row.
            if (GeneralUtils.isNotNullOrZeroLenght(currentType) && TextUtils.equals(currentType, list.get(position).getCode())) {
                holder.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
                holder.setBackgroundResource(R.drawable.lsy_sales_type_filter_checked_bg);
            }else {
                holder.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.setBackgroundResource(R.drawable.lsy_sales_type_filter_unchecked_bg);
            }
        }

        return convertView;
    }

    //设置默认选中的商品类型
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
        notifyDataSetChanged();
    }


    /**
     * The field keeps the caller's list object itself, so later changes to that list appear after
     * the next notify.
     */
    public void setList(List<RebateActionGoodsTypeBean.DateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


}
