/*
 * Picks the renderer subclass for an order by comparing its status code string against a fixed
 * list. Callers get an OrderDetailRenderer back and call render() without checking the status
 * themselves.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.detail;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener.ItemClickListener;

public class OrderDetailRendererFactory {

    public static OrderDetailRenderer create(
            MiningSalesDetailViewHolder viewHolder,
            Context context,
            MiningSalesOrderDeatils.DataBean orderData,
            LayoutInflater inflater,
            ImageLoader imageLoader,
            ItemClickListener actionListener) {
        // Codes are tested in the order "3", "4", "1", "2", "5", "8", and the first match wins.
        // Any other value falls through to DefaultStatus, including a null code, because
        // "3".equals(null) is false. Each branch passes the six arguments on unchanged. A new
        // instance is returned on every call, so an adapter built by one renderer is never shared
        // with another.
        return "3".equals(orderData.getOrderStatusCode()) ? new CompleteStatus(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                : "4".equals(orderData.getOrderStatusCode()) ? new CancelStatus(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                //未付款
                : "1".equals(orderData.getOrderStatusCode()) ? new UnpaidStatusRenderer(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                //待收货
                : "2".equals(orderData.getOrderStatusCode()) ? new WaitReceiveStatusRenderer(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                //待退货
                : "5".equals(orderData.getOrderStatusCode()) ? new ReturnStatusRenderer(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                //已作废
                : "8".equals(orderData.getOrderStatusCode()) ? new CancelStatusRenderer(viewHolder, context, orderData, inflater, imageLoader, actionListener)
                : new DefaultStatus(viewHolder, context, orderData, inflater, imageLoader, actionListener);
    }
}
