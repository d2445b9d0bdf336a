/*
 * Renders an order row in the returning state. It styles the status label, then hides the
 * countdown timer and order-time views, so the row shows no time information for this state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class ReturningOrderStatu extends OrderStatu {
    public ReturningOrderStatu(MiningSalesDetailViewHolder holder,
                               Context context,
                               MiningSalesOrderDeatils.DataBean data,
                               LayoutInflater inflater,
                               OrderListItemClick orderListItemClick) {
        super(holder, context, data, inflater, orderListItemClick);
    }

    @Override
    void bindStatus(MiningSalesDetailViewHolder holder,
                    Context context,
                    MiningSalesOrderDeatils.DataBean data,
                    LayoutInflater inflater,
                    OrderListItemClick onClick) {
        // setFakeBoldText changes the TextView's own Paint, so the bold stays on that view after
        // this call.
        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(data.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // The icon goes to the left of the text at its intrinsic size.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_cancel, 0, 0, 0);
        // GONE rather than INVISIBLE, so both views give up their layout space instead of leaving
        // a blank gap. Nothing here makes them visible again.
        holder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        holder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
