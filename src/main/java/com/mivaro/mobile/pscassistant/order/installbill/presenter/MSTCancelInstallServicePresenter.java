/*
 * Presenter for cancelling an install service or a fault service. Both cancel methods forward to
 * InstallServiceRepository, whose executor is this presenter. onNetResult ignores the task id, so
 * any result reaching it is treated as a cancellation reply. Success notifies the view. Failure
 * records the task through StatisticsToolsUtil and hands the payload to the view as a
 * HandleInstallServiceResult.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.model.InstallServiceRepository;
import com.mivaro.mobile.pscassistant.order.installbill.view.CancelInstallServiceView;

public class MSTCancelInstallServicePresenter extends PSCBaseActivityPresenter<CancelInstallServiceView> {

    private final InstallServiceRepository installServiceRepository;

    public MSTCancelInstallServicePresenter(SuningLsyBaseActivity activity) {
        installServiceRepository = new InstallServiceRepository(activity, this);
    }


    public void cancelFaultService(String faultNo, String storeCode, String orderType){
        // The fault number goes into the repository's serviceCode position.
        installServiceRepository.cancelFaultService(faultNo, storeCode, orderType);
    }

    public void cancelInstallService(String orderNo, String storeCode, String orderType){
        installServiceRepository.cancelInstallService(orderNo, storeCode, orderType);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If there is no result or no attached view, nothing is reported.
        if (result != null && mvpView != null) {
            if (result.isSuccess()) {
                mvpView.cancleInstallServiceSuceess();
            } else {
                // On failure, the task is recorded for statistics before the view is told.
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.cancleInstallServiceDefeated((HandleInstallServiceResult) result.getData());
            }

        }
    }

}
