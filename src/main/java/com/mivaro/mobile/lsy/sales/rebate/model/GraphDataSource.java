/*
 * Single report request whose id is chosen by the caller.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

public interface GraphDataSource {
    void rebateReport(String rebateYear, String rebateMonth, String periodType, String ticketsBillNo, String pageNumber, String totalCount, int requestId);
}
