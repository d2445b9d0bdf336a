/*
 * Requests for cloud rebate data; every method returns void, so results reach the caller by
 * another route. FragmentSupplierRebateRepository implements it by starting one network task per
 * call.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListReqBean;

/**
 * 云返利
 */
public interface CloudRebateDataSource {
    void getRebateAccountDetailList(RebateAccountDetailListReqBean params, int taskId);

    void getStoreRebate(String ticketBillNo, String pageSize, String pageNumber);

    void getRebateDetails(String pageNumber);

    void getDeductionDetails(String purchaseOrderItemNo, String omsItemNo, String ticketBillNo);

    void getCloudRebate(String orderNo, String pageNumber, String totalCount, String startDate, String endDate);

    void getExpectRebateStatistics(String pageNumber);
}
