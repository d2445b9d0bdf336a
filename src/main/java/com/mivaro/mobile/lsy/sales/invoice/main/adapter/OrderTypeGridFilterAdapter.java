/*
 * A single-choice grid of order-type filters. The selected index is held in mSelectedPosition,
 * starting at 0, and changes either on an item tap or through setSelectedPosition. Each change
 * redraws the grid so that only the selected item gets the checked background. getCode returns the
 * code of the selected filter.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeGridFilterAdapter extends BaseListAdapter {
    private List<SimpleGridFilterBean> mDatas = new ArrayList<SimpleGridFilterBean>();
    /**
     * Index into mDatas of the chosen filter; the first filter is selected by default.
     */
    private int mSelectedPosition = 0;

    private Context activityContext;

    public OrderTypeGridFilterAdapter(Context context, Context activityContext,
                                      List<SimpleGridFilterBean> simpleGridFilterBeans) {
        super(context);
        this.activityContext = activityContext;
        // The caller's list is stored by reference, and getCount reads its current size.
        mDatas = simpleGridFilterBeans;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the bean; binding reads mDatas by position instead.
        return position;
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
    protected int getItemLayoutResID(int itemLayoutType, int position) {
        return R.layout.lsy_sales_item_order_invoice_order_type;
    }

    public String getCode() {
        // Requires a non-empty list and a selected position within range, otherwise List.get
        // throws.
        return mDatas.get(mSelectedPosition).getCode();
    }

    /**
     * The position is not range-checked; getCode and the next bind use it as given.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(BaseListAdapter.ViewHolder holder, final int position, int itemId) {
        final TextView descTv = (TextView) holder.findViewById(R.id.tv_desc);
        if (descTv != null) {
            descTv.setText(mDatas.get(position).getDesc());
            descTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only moves the selection and redraws; the host reads the choice
                    // through getCode.
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                }
            });
            // The background is set on every bind, so a recycled view never keeps a stale checked
            // state.
            if (position == mSelectedPosition) {
                descTv.setBackgroundResource(R.drawable.lsy_sales_order_type_checked);
            } else {
                descTv.setBackgroundResource(R.drawable.lsy_sales_order_type_unchecked);
            }
        }
    }

}
