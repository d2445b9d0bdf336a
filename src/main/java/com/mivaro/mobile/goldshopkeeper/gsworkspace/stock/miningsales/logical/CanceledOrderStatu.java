/*
 * Fills the order status row for one kind of order on the detail screen. As an OrderStatu
 * subclass, it is built with the shared view holder, context, order data, inflater and item click
 * callback. OrderStatu.inflater() calls its bindStatus override once the common sections are
 * bound. It shows the server-provided status text in bold white with the order_statu_cancel icon,
 * and hides the countdown and order time views.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class CanceledOrderStatu extends OrderStatu {
    public CanceledOrderStatu(MiningSalesDetailViewHolder holder,
                              Context context,
                              MiningSalesOrderDeatils.DataBean bean,
                              LayoutInflater layoutInflater,
                              OrderListItemClick click) {
        super(holder, context, bean, layoutInflater, click);
    }

    /**
     * Called from inflater() after the shared binders and before the payment steps. Anything it
     * sets on the status row replaces earlier values on the same holder.
     */
    @Override
    void bindStatus(MiningSalesDetailViewHolder holder,
                    Context context,
                    MiningSalesOrderDeatils.DataBean bean,
                    LayoutInflater layoutInflater,
                    OrderListItemClick click) {

        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(bean.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // The four arguments are the left, top, right and bottom drawables, and 0 means none, so
        // only a leading icon appears.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_cancel, 0, 0, 0);
        // Neither timing view is made visible anywhere in this class, so a holder bound here keeps
        // them hidden until another binder shows them.
        holder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        holder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
