/*
 * Renders the order-detail status header for a completed order: the bold white status description
 * with the complete icon at its left, the latest logistics line shown, and the countdown timer and
 * order time views hidden. Like the cancelled case, it passes all constructor arguments straight
 * to OrderDetailRenderer and overrides only renderStatus.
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
 * 已完成
 */
public class CompleteStatus extends OrderDetailRenderer {

    public CompleteStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                          LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        super(holder, context, orderDeatils, mInflater, imageLoader, itemClickListener);
    }

    @Override
    void renderStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                       LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        holder.vOrderStatu.getPaint().setFakeBoldText(true);
        holder.vOrderStatu.setText(orderDeatils.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_complete, 0, 0, 0);
        // Made visible before its text is set; the cancelled and default renderers leave this
        // view's visibility untouched.
        holder.vNewestlogisic.setVisibility(View.VISIBLE);
        holder.vNewestlogisic.setText(orderDeatils.getLogisticsDetail());  // 最新物流
        // Both timing views are hidden, matching the cancelled state.
        holder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        holder.mining_sales_order_time.setVisibility(View.GONE);
    }
}
