/*
 * Styles the status header for orders the factory maps to code "1", showing the bold white
 * description text with its icon on the left. Buttons, the pay-lock layout and the customer-detail
 * button for this code are set earlier by OrderDetailRenderer.bindActionButtons. This hook runs
 * after that step, so it only touches the status label.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.detail;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener.ItemClickListener;

/**
 * 待付款订单详情的渲染
 *
 */
public class UnpaidStatusRenderer extends OrderDetailRenderer {
    public UnpaidStatusRenderer(MiningSalesDetailViewHolder viewHolder,
                                Context context,
                                MiningSalesOrderDeatils.DataBean orderData,
                                LayoutInflater inflater,
                                ImageLoader imageLoader,
                                ItemClickListener actionListener) {
        super(viewHolder, context, orderData, inflater, imageLoader, actionListener);
    }

    @Override
    void renderStatus(MiningSalesDetailViewHolder viewHolder,
                      Context context,
                      MiningSalesOrderDeatils.DataBean orderData,
                      LayoutInflater inflater,
                      ImageLoader imageLoader,
                      ItemClickListener actionListener) {
        viewHolder.vOrderStatu.getPaint().setFakeBoldText(true);
        // The text comes from getOrderStatusDesc rather than from a fixed string resource.
        viewHolder.vOrderStatu.setText(orderData.getOrderStatusDesc());
        viewHolder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // Only the left drawable is set; passing 0 for top, right and bottom leaves those slots
        // without a drawable.
        viewHolder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_notpay, 0, 0, 0);
    }
}
