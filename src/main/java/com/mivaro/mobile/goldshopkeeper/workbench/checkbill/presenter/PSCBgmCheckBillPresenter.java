/*
 * Loads the list of check bills for a date range through PSCBgmCheckBillRepository and drives
 * PSCBgmCheckBillView from the answer, which comes back through onNetResult under task id 120. A
 * successful answer with a non-empty data list is shown. A successful answer with a null or empty
 * list shows the no-data view. Any other outcome shows the load-error view and is reported with
 * StatisticsToolsUtil, so the screen keeps "nothing found" apart from "request failed".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.PSCBgmCheckBillRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view.PSCBgmCheckBillView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class PSCBgmCheckBillPresenter extends PSCBaseActivityPresenter<PSCBgmCheckBillView> {
    private PSCBgmCheckBillRepository repository;

    public PSCBgmCheckBillPresenter(SuningLsyBaseActivity baseActivity) {
        // The repository reports finished tasks back to this presenter.
        repository = new PSCBgmCheckBillRepository(this, baseActivity);
    }

    /**
     * 获取对账单列表数据
     * @param transDateBegin
     * @param transDateEnd
     */
    public void getCheckBillListInfo(String transDateBegin, String transDateEnd) {
        // The two dates go to the repository unchanged; no format or order check is made here.
        repository.getCheckBillListInfo(transDateBegin, transDateEnd);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 120:
                // GetCheckBillListTask returns success only when the parsed response reports
                // success, so this branch sees only answers the server accepted.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCCheckBillResp) {
                    PSCCheckBillResp bean = (PSCCheckBillResp) result.getData();
                   if (bean != null){
                       PSCCheckBillResp.DataBeanX dataBean = bean.getData();
                       // Example: a data list of size 0 passes the request checks but goes to
                       // noData, not loadError. Only a list with at least one entry reaches
                       // showDataGetSuccess, which gets the inner data object.
                       if (dataBean != null && dataBean.getDataList() != null && dataBean.getDataList().size() > 0) {
                           mvpView.showDataGetSuccess(dataBean);
                       } else {
                           mvpView.noData();//请求成功，但是数据为空，返回自建的无数据界面，显示无数据
                       }
                   }else {
                       mvpView.noData();
                   }

                } else {
                    mvpView.loadError();//返回加载失败的界面，显示重新加载
                    // The failed task is reported after the view is set to its error state.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
