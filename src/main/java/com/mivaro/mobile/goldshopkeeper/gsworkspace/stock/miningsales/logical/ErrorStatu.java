/*
 * Fallback status binder, an OrderStatu subclass whose bindStatus runs from OrderStatu.inflater()
 * after the shared sections. It shows the status description in white and removes every compound
 * drawable, so no icon from an earlier state stays next to the text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class ErrorStatu extends OrderStatu {
    public ErrorStatu(MiningSalesDetailViewHolder holder,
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
        // Clearing all four sides matters because other states set a left icon, and this holder
        // may have been bound by one of them.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

}
