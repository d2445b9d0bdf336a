/*
 * Displays a grid of order-type filter options with one highlighted choice. The highlight is held
 * as an index (0 by default, so the first option starts selected), and setPosition changes it and
 * redraws. A tap only reports tv_desc, the position and 0 to the listener; the highlight does not
 * move until the caller calls setPosition.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeFilterAdapter extends BaseListAdapter {
    /**
     * Filled by copying the constructor's beans, so later changes to the caller's list do not
     * reach the adapter; a null or empty input leaves the grid empty.
     */
    private List<SimpleGridFilterBean> mDatas =new ArrayList<>();
    private OnBaseListItemClickListener mListener;
    private int mSelectedPosition = 0;
    private Context activityContext;

    public OrderTypeFilterAdapter(Context context, Context activityContext, List<SimpleGridFilterBean> beans) {
        super(context);
        this.activityContext = activityContext;
        if(GeneralUtils.isNotNullOrZeroSize(beans)){
            mDatas.addAll(beans);
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int type) {
        return R.layout.lsy_order_item_order_type_grid_filter;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, int type) {
        // Rows whose layout lacks the text view are left unbound.
        TextView textView = (TextView) holder.findViewById(R.id.tv_desc);
        if(textView == null){
            return;
        }

        textView.setText(mDatas.get(position).getDesc());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBaseListItemClick(R.id.tv_desc, position, 0);
                }
            }
        });

        // The selected index gets the checked background with the blue color resource, and every
        // other row is reset to the unchecked look so recycled views lose an earlier highlight.
        if (position == mSelectedPosition) {
            textView.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
            textView.setTextColor(appContext.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            textView.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the bean.
        return position;
    }

    public void setListener(OnBaseListItemClickListener listener) {
        this.mListener = listener;
    }

    public void setPosition(int position) {
        this.mSelectedPosition = position;
        // Redraws every row so the previous highlight is cleared and the new one applied.
        notifyDataSetChanged();
    }

}
