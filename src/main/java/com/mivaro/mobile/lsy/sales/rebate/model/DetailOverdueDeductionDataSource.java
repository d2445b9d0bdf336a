/*
 * Single request for overdue deduction details that returns nothing to the caller.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

public interface DetailOverdueDeductionDataSource {
    void getDetailOverdueDeuction(String orderNo, String pageNumber);
}
