/*
 * Fills the order status row for another order state on the detail screen, as an OrderStatu
 * subclass whose bindStatus override runs from OrderStatu.inflater() after the common sections. It
 * shows the status description in bold white with the order_statu_complete icon. It also reveals
 * the newest logistics line, filled from the order's logistics detail, and hides the countdown and
 * order time views.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class CompleteOrderStatu extends OrderStatu {
    public CompleteOrderStatu(MiningSalesDetailViewHolder holder,
                              Context context, MiningSalesOrderDeatils.DataBean bean,
                              LayoutInflater layoutInflater,
                              OrderListItemClick click) {
        super(holder, context, bean, layoutInflater, click);
    }

    @Override
    void bindStatus(MiningSalesDetailViewHolder holder,
                    Context context, MiningSalesOrderDeatils.DataBean bean,
                    LayoutInflater layoutInflater,
                    OrderListItemClick click) {

        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(bean.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_complete, 0, 0, 0);
        // The logistics line is forced visible even when getLogisticsDetail() is empty, which
        // leaves a blank line rather than a hidden one.
        holder.vNewestlogisic.setVisibility(View.VISIBLE);
        holder.vNewestlogisic.setText(bean.getLogisticsDetail());
        // Hidden here because inflater() does not reset these views, so a holder reused from a
        // timed state could otherwise still show them.
        holder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        holder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
