/*
 * Receives a clicked order item's order id, product id, status code and order type, all as
 * strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces;

/**
 * 订单列表子条目点击回调事件
 */
public interface OrderListItemClick {
    void clicked(String orderId, String productId, String statusCode, String orderType);
}
