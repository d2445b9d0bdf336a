/*
 * Asks PSCBgmCheckBillRepository for one check bill's detail list by settlement date, pay code and
 * sub-merchant number, and passes the answer to PSCCheckBillDetailView. The response comes back
 * through onNetResult under task id 121. A PSCCheckBillDetailResp payload on a successful result
 * is shown as is. Anything else shows the load-error view and is recorded with
 * StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.PSCBgmCheckBillRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view.PSCCheckBillDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class PSCBgmCheckBillDetailPresenter extends PSCBaseActivityPresenter<PSCCheckBillDetailView> {
    private PSCBgmCheckBillRepository repository;

    public PSCBgmCheckBillDetailPresenter(SuningLsyBaseActivity baseActivity) {
        // The repository is given this presenter so its task results come back to onNetResult
        // below.
        repository = new PSCBgmCheckBillRepository(this, baseActivity);
    }

    /**
     * 获取对账明细列表
     * @param outDate
     * @param payCode
     * @param mrchNo
     */
    public void getCheckBillDetailInfo(String outDate, String payCode, String mrchNo) {
        repository.getCheckBillDetailInfo(outDate, payCode, mrchNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Base handling runs first; a null result or null mvpView then ends processing.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 121:
                // GetCheckBillDetailTask reports success only when the server's own flag is set,
                // so a server-side failure also falls to the else branch here.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCCheckBillDetailResp) {
                    PSCCheckBillDetailResp bean = (PSCCheckBillDetailResp) result.getData();
                    if (bean != null) {
                        // Passes the whole response bean to the view, not just its inner data.
                        mvpView.getDataSuccessView(bean);
                    }
                } else {
                    mvpView.loadError();
                    // Each failure is reported with the task itself, after the view has been
                    // switched to the error state.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

        }
    }
}
