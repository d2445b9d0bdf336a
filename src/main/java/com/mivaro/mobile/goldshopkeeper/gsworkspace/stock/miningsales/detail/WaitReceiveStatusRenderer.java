/*
 * Styles the status header for orders the factory maps to code "2" and adds the logistics row. It
 * runs after bindActionButtons has set up the inventory or delivery-confirm, logistics, return and
 * customer-detail controls for "2". It also runs after bindTimeAndIds has shown the audit time
 * when present.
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
 * 待收货订单详情的渲染
 */
public class WaitReceiveStatusRenderer extends OrderDetailRenderer {
    public WaitReceiveStatusRenderer(MiningSalesDetailViewHolder viewHolder,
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
        // Header styling matches the other status renderers; only the left icon differs.
        viewHolder.vOrderStatu.getPaint().setFakeBoldText(true);
        viewHolder.vOrderStatu.setText(orderData.getOrderStatusDesc());
        viewHolder.vOrderStatu.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_statu_wait_reveice, 0, 0, 0);
        //物流信息
        viewHolder.vNewestlogisic.setVisibility(View.VISIBLE);
        // The logistics row is made visible whatever getLogisticsDetail returns, so an empty
        // detail still shows the row with no text.
        viewHolder.vNewestlogisic.setText(orderData.getLogisticsDetail());
    }
}
