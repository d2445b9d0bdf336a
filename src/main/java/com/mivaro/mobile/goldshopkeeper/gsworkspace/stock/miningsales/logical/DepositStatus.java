/*
 * Fills the status row for orders that go through deposit and final payment, as an OrderStatu
 * subclass whose bindStatus runs from OrderStatu.inflater(). It sets the status text in white and
 * shows the deposit status line using the order's logistics detail. It picks the leading icon from
 * the order status code. Unlike the other subclasses, it neither bolds the text nor hides the
 * countdown or order time views, so their state comes from earlier binding.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class DepositStatus extends OrderStatu {
    public DepositStatus(MiningSalesDetailViewHolder holder,
                         Context context,
                         MiningSalesOrderDeatils.DataBean bean,
                         LayoutInflater layoutInflater,
                         OrderListItemClick click) {
        super(holder, context, bean, layoutInflater, click);
    }

    @Override
    void bindStatus(MiningSalesDetailViewHolder holder,
                    Context context,
                    MiningSalesOrderDeatils.DataBean bean,
                    LayoutInflater layoutInflater,
                    OrderListItemClick click) {

        holder.vOrderStatu.setText(bean.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // The deposit line reuses getLogisticsDetail() as its text, not any deposit-specific
        // field.
        holder.tvOrderDepositStatus.setVisibility(View.VISIBLE);
        holder.tvOrderDepositStatus.setText(bean.getLogisticsDetail());
        // Codes "15" and "17" share the not-paid icon. For example, status "17" takes this branch
        // and never reaches the "16" check.
        if ("15".equals(bean.getOrderStatusCode()) || "17".equals(bean.getOrderStatusCode())) {
            holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_notpay, 0, 0, 0);
        } else if ("16".equals(bean.getOrderStatusCode())) {
            holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_not_start, 0, 0, 0);
        } else if ("4".equals(bean.getOrderStatusCode())) {
            // Any other code matches no branch, so the view keeps whatever compound drawable it
            // already had from the layout or an earlier bind.
            holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_cancel, 0, 0, 0);
        }
    }
}
