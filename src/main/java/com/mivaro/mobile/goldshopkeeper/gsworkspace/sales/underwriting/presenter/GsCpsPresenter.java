/*
 * Loads two CPS reports for an activity screen by forwarding each call to one repository created
 * in the constructor: a monthly report by store, date and promoter type, and a store-level report.
 * Responses return through onNetResult, which tells the two apart by task id and casts the data to
 * the matching response type. In each branch a failure calls loadError and then
 * StatisticsToolsUtil. A success passes the whole response bean to the view, not an inner field,
 * and unlike the order-list presenter the bean's own success flag is not checked again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model.GsCpsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.ICpsReportView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsCpsPresenter extends PSCBaseActivityPresenter<ICpsReportView> {

    /**
     * Final and built from this presenter and the activity, so one repository serves both report
     * requests.
     */
    private final GsCpsRepository cpsRepository;

    public GsCpsPresenter(SuningLsyBaseActivity activity) {
        this.cpsRepository = new GsCpsRepository(this, activity);
    }


    /**
     * Arguments go to the repository unchanged; no checking or defaulting happens here.
     */
    public void getCpsMonthReport(String storeCode, String date, String promoterType) {
        cpsRepository.getCpsMonthReport(storeCode, date, promoterType);
    }

    public void getCpsReport(String storeCode) {
        cpsRepository.getCpsReport(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // task id 4: monthly report, task id 3: report
        if (id == 4) {
            if (result == null || !result.isSuccess() || result.getData() == null) {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                return;
            }
            // Id 4 data must be a CpsMonthReportResp and id 3 data a CpsReportResp, the types the
            // two report tasks parse; swapping the ids would throw ClassCastException at these
            // casts.
            CpsMonthReportResp bean = (CpsMonthReportResp) result.getData();
            if (bean != null) {
                mvpView.cpsMonthReportSuccess(bean);
            } else {
                mvpView.noData();
            }
        } else if (id == 3) {
            if (result == null || !result.isSuccess() || result.getData() == null) {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                return;
            }
            CpsReportResp bean = (CpsReportResp) result.getData();
            if (bean != null) {
                mvpView.cpsReportSuccess(bean);
            } else {
                mvpView.noData();
            }
        }
    }
}
