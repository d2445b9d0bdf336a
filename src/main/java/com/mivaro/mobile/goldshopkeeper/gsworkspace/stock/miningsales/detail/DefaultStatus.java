/*
 * Fallback rendering of the order-detail status header: it sets the status description in white
 * and clears every compound drawable, so no status icon is shown. The countdown timer, order time
 * and logistics views are not touched, so they keep whatever visibility they already had.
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
 * 默认显示
 */
public class DefaultStatus extends OrderDetailRenderer {

    public DefaultStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                         LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        super(holder, context, orderDeatils, mInflater, imageLoader, itemClickListener);
    }

    @Override
    void renderStatus(MiningSalesDetailViewHolder holder, Context context, MiningSalesOrderDeatils.DataBean orderDeatils,
                       LayoutInflater mInflater, ImageLoader imageLoader, ItemClickListener itemClickListener) {
        // Unlike the cancelled and completed states, the text is not made bold here.
        holder.vOrderStatu.setText(orderDeatils.getOrderStatusDesc());
        holder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        // Zero for all four sides removes any icon the view held.
        holder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
