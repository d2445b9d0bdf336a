/*
 * Declares the supplier rebate requests, from order follow-up and rebate lists to deductions,
 * announcements, return orders and mailing invoices. Every method returns void, so results reach
 * the caller by another route. Most take keys and paging as plain strings; only
 * getRebateOrderDetail takes a request bean and a caller-chosen request id.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailReqBean;

public interface SupplierRebateDataSource {
    void getOrderFollow(String orderNo);

    /**
     * Takes the same five strings as CloudRebateDataSource.getCloudRebate, in the same order.
     */
    void getIrregularRebateReturnRecovery(String orderNo, String pageNumber, String totalCount, String startDate,
                                          String endDate);

    void getStoreRebate(String orderNo, String pageNumber, String totalCount);

    void getRebateDetails(String pageNumber);

    void getDeductionDetails(String purchaseOrderItemNo, String omsItemNo, String ticketBillNo);

    void getAppRuleRebateDetail(String orderNo, String pageNumber);

    void getCloudDetail(String orderNo);

    void getAnnouncementDetail(String ruleBillNo, String supplierCode, String supplierName, String pageNumber);

    void getAppRebateDetails(String shopCode, String announcementNo, String ruleBillNo, String pageNumber);

    void getRutrunOrderRebateDetails(String announcementId, String storeCode, String pageNumber, String totalCount);

    void getSupplierRebate(String orderNo, String pageNumber, String totalCount, String announcementNo, String ruleBillNo, String shopCode);

    void getMailingInvoices(String pageNumber, String totalCount);

    /**
     * Takes the arguments of getSupplierRebate without orderNo.
     */
    void saveMailingInvoices(String pageNumber, String totalCount, String announcementNo, String ruleBillNo, String shopCode);

    void getSupplierRebateList(String orderNo, String pageNumber,String totalCount);

    void getRebateOrderDetail(GetRebateOrderDetailReqBean getRebateOrderDetailReqBean, int requestId);
}
