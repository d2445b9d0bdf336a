/*
 * Renders the order-detail status header for a cancelled order: the bold white status description
 * with the cancel icon at its left, and the countdown timer and order time views hidden. The
 * constructor only hands its arguments to OrderDetailRenderer, and renderStatus is the hook it
 * overrides.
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
 * 已取消
 */
public class CancelStatus extends OrderDetailRenderer {

    public CancelStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                        LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        super(holder, context, orderDeatils, mInflater, imageLoader, itemClickListener);
    }

    @Override
    void renderStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                       LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(orderDeatils.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // The four arguments are the left, top, right and bottom drawable resources, and 0 means
        // no drawable on that side.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_cancel, 0, 0, 0);
        // Hiding both views here keeps them from showing whatever state the holder gave them.
        holder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        holder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
