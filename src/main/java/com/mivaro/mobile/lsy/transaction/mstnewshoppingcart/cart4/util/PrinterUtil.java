/*
 * Scans a list of order items and reports whether any has order type "0", stopping at the first
 * match.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.util;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderItemBean;

import java.util.List;

public class PrinterUtil {
    // 是否存在订单类型为"0"的商品
    public static boolean isHaveShopSpot(List<OrderItemBean> orderItemBeans) {
        boolean isHave = false;
        for (OrderItemBean orderItemBean : orderItemBeans) {
            // equals already yields false for a null type, so the null check only skips items
            // without a type; an empty list yields false.
            if (orderItemBean.getOrderType() != null && "0".equals(orderItemBean.getOrderType())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }
}
