/*
 * Renders an order row awaiting receipt. It styles the status label like the other states, then
 * shows the newest logistics text taken from the order data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class WaitReceiveOrderStatu extends OrderStatu {
    public WaitReceiveOrderStatu(MiningSalesDetailViewHolder holder,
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
        // Only the icon resource differs from the waiting-payment label; the text, bold and white
        // colour are set the same way.
        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(data.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_wait_reveice, 0, 0, 0);

        // Visibility is set explicitly before the text, so the logistics line appears even if the
        // view was hidden by the layout or by an earlier bind. This state never hides it again.
        holder.vNewestlogisic.setVisibility(View.VISIBLE);
        holder.vNewestlogisic.setText(data.getLogisticsDetail());
    }
}
