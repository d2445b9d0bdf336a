/*
 * Drives a single-type grid of filter options, each drawn as a rounded label, with at most one
 * option highlighted as selected. setSelectedPosition records the choice and redraws all items.
 * updateItemView styles each label from that choice, and getCode returns the selected option's
 * code for the caller.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.List;

public class RebateFilterAdapter extends BaseListAdapter {
    private Context activityContext;
    /**
     * -1 means nothing is selected; every label then uses the grey unselected style.
     */
    private int mSelectedPosition = -1;
    private List<SimpleGridFilterBean> mDatas = new ArrayList<>();

    public RebateFilterAdapter(Context context, Context activityContext, List<SimpleGridFilterBean> list) {
        super(context);
        this.activityContext = activityContext;
        // The caller's list object is kept as is, replacing the empty default list.
        this.mDatas = list;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    public String getCode() {
        // Any out-of-range selection yields an empty code. For example, with three options,
        // position 2 returns the third option's code, while -1 or 3 returns "".
        if (mSelectedPosition >= 0 && mSelectedPosition < mDatas.size()) {
            return mDatas.get(mSelectedPosition).getCode();
        }
        return "";
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_rebate_filter_type;
    }

    @Override
    protected void updateItemView(final ViewHolder holder, final int position, int viewType) {
        TextView tv_desc = (TextView) holder.findViewById(R.id.tv_desc);
        if (tv_desc != null) {
            tv_desc.setText(mDatas.get(position).getDesc());
            // A selected item gets blue text on the outlined shape; others get dark text on the
            // grey shape. Both branches set background and color because item views are reused.
            if (position == mSelectedPosition) {
                tv_desc.setBackgroundResource(R.drawable.lsy_sales_shape_fffefe_r_16_s_1_3377ff);
                tv_desc.setTextColor(Color.parseColor("#3377FF"));
            } else {
                tv_desc.setBackgroundResource(R.drawable.lsy_sales_shape_f2f2f2_r_16);
                tv_desc.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
