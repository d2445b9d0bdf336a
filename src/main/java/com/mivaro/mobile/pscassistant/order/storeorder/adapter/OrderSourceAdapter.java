/*
 * Lists order channels by name and highlights one row, tracked by its position, with its own text
 * and background colors. Choosing another row means calling setCurPosition, which stores the
 * position and redraws the whole list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderSearchBean;

import java.util.List;

public class OrderSourceAdapter extends CommonListAdapter<OrderSearchBean.OrderChannel> {

    /**
     * Starts at 0, so the first channel is highlighted until another is chosen.
     */
    private int mCurPosition=0;

    public OrderSourceAdapter(Context context, List<OrderSearchBean.OrderChannel> listData) {
        super(context, listData);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.pos_order_item_order_source;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        TextView tv = (TextView) holder.findViewById(R.id.tv_text);
        if (tv != null) {
            tv.setText(dataList.get(position).getOrderChannelName());
            // Both branches set both colors because row views are reused, and a reused highlighted
            // row would otherwise keep its highlight.
            if (position == mCurPosition) {
                tv.setTextColor(Color.parseColor("#FF7B2B"));
                tv.setBackgroundColor(Color.parseColor("#FFF1E9"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }


    public void setCurPosition(int position) {
        this.mCurPosition = position;
        notifyDataSetChanged();
    }

    public int getCurPosition() {
        return mCurPosition;
    }
}
