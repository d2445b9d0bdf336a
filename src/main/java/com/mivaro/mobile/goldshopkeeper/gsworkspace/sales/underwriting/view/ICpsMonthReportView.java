/*
 * Callback contract a presenter uses to hand results to its view: one method receives a
 * CpsReportResp, the other a CpsMonthReportResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ICpsMonthReportView extends PSCIMvpView {
    void cpsReportSuccess(CpsReportResp cpsReportResp);

    void cpsMonthReportSuccess(CpsMonthReportResp cpsMonthReportResp);
}
