/*
 * Renders the status label of an order row for the received state. It uses the same bold white
 * label style as the other shown status classes, but with the psc_icon_return icon.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class ReceivedOrderStatu extends OrderStatu {
    public ReceivedOrderStatu(MiningSalesDetailViewHolder holder,
                              Context context,
                              MiningSalesOrderDeatils.DataBean data,
                              LayoutInflater inflater,
                              OrderListItemClick orderListItemClick) {
        super(holder, context, data, inflater, orderListItemClick);
    }

    /**
     * Changes only vOrderStatu. The timer, order-time and logistics views in the holder are left
     * as they were, unlike in the returning and waiting-for-receipt states.
     */
    @Override
    void bindStatus(MiningSalesDetailViewHolder holder,
                    Context context,
                    MiningSalesOrderDeatils.DataBean data,
                    LayoutInflater inflater,
                    OrderListItemClick onClick) {

        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(data.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // Only the left drawable is set; the zeros in the other three slots clear any top, right
        // or bottom drawable.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.psc_icon_return, 0, 0, 0);
    }
}
