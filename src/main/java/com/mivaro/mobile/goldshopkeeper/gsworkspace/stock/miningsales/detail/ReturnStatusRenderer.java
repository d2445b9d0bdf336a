/*
 * Styles the status header for orders the factory maps to code "5": bold white label with the
 * status description and a return icon in the left drawable slot. The shared steps in
 * OrderDetailRenderer have no branch for "5", so neither audit rows nor bottom buttons are
 * switched on. After the button reset, the bottom bar therefore ends hidden.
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
 * 待退货订单详情的渲染
 */
public class ReturnStatusRenderer extends OrderDetailRenderer {
    public ReturnStatusRenderer(MiningSalesDetailViewHolder viewHolder,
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
        // The label text comes straight from getOrderStatusDesc, so its wording is set by the
        // order data, not by this class.
        viewHolder.vOrderStatu.getPaint().setFakeBoldText(true);
        viewHolder.vOrderStatu.setText(orderData.getOrderStatusDesc());
        viewHolder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.psc_icon_return, 0, 0, 0);
    }
}
