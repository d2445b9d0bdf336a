/*
 * Starts a fetch of one sales order's details by id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

public interface SalesDetailsDataSource {

    void getOrderDetail(String mOrderId);
}
