/*
 * View contract with the same two success callbacks as ICpsMonthReportView, through which a
 * presenter delivers CpsReportResp or CpsMonthReportResp results.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ICpsReportView extends PSCIMvpView {
    void cpsReportSuccess(CpsReportResp cpsReportResp);

    void cpsMonthReportSuccess(CpsMonthReportResp cpsMonthReportResp);
}
