/*
 * Renders the status label of an order row awaiting payment: bold white description text from the
 * order data, with the order_statu_notpay icon to its left.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class WaitPayOrderStatu extends OrderStatu {
    public WaitPayOrderStatu(MiningSalesDetailViewHolder holder,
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
        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        // The label text comes from the order's own description field rather than a local string,
        // so its wording follows the data, not this class.
        holder.vOrderStatu.setText(data.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // Intrinsic bounds draw the icon at its resource size; the zero ids leave the top, right
        // and bottom slots empty.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_notpay, 0, 0, 0);
    }
}
