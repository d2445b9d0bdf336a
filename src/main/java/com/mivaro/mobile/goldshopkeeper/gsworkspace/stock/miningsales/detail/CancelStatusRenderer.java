/*
 * Renders the status header for orders the factory maps to code "8". It runs after the shared
 * bindings of OrderDetailRenderer.render, styles the status label, and hides the countdown and
 * order-time views. bindActionButtons has no branch for "8", so its reset leaves vFollow and
 * vWriteCode gone. Such an order therefore also ends with the bottom bar hidden.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener.ItemClickListener;

/**
 * 已作废的订单详情的渲染
 */
public class CancelStatusRenderer extends OrderDetailRenderer {
    public CancelStatusRenderer(MiningSalesDetailViewHolder viewHolder,
                                Context context,
                                MiningSalesOrderDeatils.DataBean orderData,
                                LayoutInflater inflater,
                                ImageLoader imageLoader,
                                ItemClickListener actionListener) {
        super(viewHolder, context, orderData, inflater, imageLoader, actionListener);
    }

    @Override
    void renderStatus(
            MiningSalesDetailViewHolder viewHolder,
            Context context,
            MiningSalesOrderDeatils.DataBean orderData,
            LayoutInflater inflater,
            ImageLoader imageLoader,
            ItemClickListener actionListener
    ) {
        // Fake bold is set on the label's Paint, so the drawn text is thickened without switching
        // typeface.
        viewHolder.vOrderStatu.getPaint().setFakeBoldText(true);
        viewHolder.vOrderStatu.setText(orderData.getOrderStatusDesc());
        viewHolder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // Only the left drawable slot is filled; the three zeros leave top, right and bottom
        // without a drawable.
        viewHolder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_cancel, 0, 0, 0);
        //隐藏倒计时和下单时间
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        // These two views are hidden here, after the shared steps, so this change is the last one
        // applied for this code.
        viewHolder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
