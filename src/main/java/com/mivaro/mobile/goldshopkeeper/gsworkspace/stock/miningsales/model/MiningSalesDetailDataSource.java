/*
 * Starts fetches of an order's detail, follow-up and item follow-up, each by id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

public interface MiningSalesDetailDataSource {

    void getOrderDetail(String mOrderId);

    void getOrderFollow(String mOrderId);

    void getOrderItemFollow(String mOrderId);
}
