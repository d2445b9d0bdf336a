/*
 * Single request for fixed-fee rebate activities, keyed by one string.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

public interface FixedFeeRebateActivitiesDataSource {
    void getFixedFeeRebateActivities(String ticketBillNo);
}
