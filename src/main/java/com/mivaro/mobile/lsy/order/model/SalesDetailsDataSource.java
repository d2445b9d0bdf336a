package com.mivaro.mobile.lsy.order.model;

/**
 * Main entry point for accessing data
 */

public interface SalesDetailsDataSource {
    void getOrderDetail(String b2bOrderNo, String customerCode);
    /**
     * Overload that also passes entryId along with the order.
     */
    void getOrderDetail(String b2bOrderNo, String customerCode,String entryId);
}
