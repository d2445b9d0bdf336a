/*
 * Contract for the overall and monthly CPS report requests, both keyed by empSnCustNo.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model;

public interface GsCpsSource {

    void getCpsReport(String empSnCustNo);

    void getCpsMonthReport(String empSnCustNo, String month, String orderStatus);
}
