/*
 * Contract for requesting sales, sales-transfer and transfer record lists by store code.
 */
package com.mivaro.mobile.lsy.order.model;

public interface ViewSalesTransferRecordListDataSource {
    void getSaleRecordsList(String storeCode, String b2bOrderNo);
    void getSalesTransferRecordList(String storeCode);
    void getTransferRecordList(String storeCode, String b2bOrderNo);
}
