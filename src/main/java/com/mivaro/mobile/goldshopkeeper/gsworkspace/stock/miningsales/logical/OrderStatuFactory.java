/*
 * Picks the OrderStatu subclass that renders one order row, chosen only by the order's status code
 * string. Every branch passes the same holder, context, data, inflater and click listener through
 * unchanged, so the chosen subclass alone decides how the row looks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

public class OrderStatuFactory {
    /**
     * The codes are compared as strings, so "3" matches but "03" or " 3" does not. The branches
     * are disjoint, so their order does not change the result.
     */
    public static OrderStatu getOrderStatu(MiningSalesDetailViewHolder holder,
                                           Context context,
                                           MiningSalesOrderDeatils.DataBean data,
                                           LayoutInflater inflater,
                                           OrderListItemClick onClick) {
        if ("3".equals(data.getOrderStatusCode())) {//已完成
            return new CompleteOrderStatu(holder, context, data, inflater, onClick);
        } else if ("4".equals(data.getOrderStatusCode())) {//已取消
            return new CanceledOrderStatu(holder, context, data, inflater, onClick);
        } else if ("1".equals(data.getOrderStatusCode())) {//待付款
            return new WaitPayOrderStatu(holder, context, data, inflater, onClick);
        } else if ("2".equals(data.getOrderStatusCode())) {//待收货
            return new WaitReceiveOrderStatu(holder, context, data, inflater, onClick);
        } else if ("5".equals(data.getOrderStatusCode())) {//已收货
            return new ReceivedOrderStatu(holder, context, data, inflater, onClick);
        } else if ("8".equals(data.getOrderStatusCode())) {//退货中
            return new ReturningOrderStatu(holder, context, data, inflater, onClick);
        } else if ("15".equals(data.getOrderStatusCode()) || "16".equals(data.getOrderStatusCode()) || "17".equals(data.getOrderStatusCode())) {//定金状态
            return new DepositStatus(holder, context, data, inflater, onClick);
        } else {
            return new ErrorStatu(holder, context, data, inflater, onClick);
        }
    }
}
