/*
 * Drives the cancel-after-service screen: cancelService forwards to
 * AfterServiceActivityRepository, which executes the request through this presenter acting as the
 * activity net task. onNetResult then reports success or failure to the view.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.model.AfterServiceActivityRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.view.CancelAfterServiceView;

public class CancelAfterServicePresenter extends PSCBaseActivityPresenter<CancelAfterServiceView> {
    private final AfterServiceActivityRepository afterServiceActivityRepository;

    public CancelAfterServicePresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        afterServiceActivityRepository = new AfterServiceActivityRepository(suningLsyBaseActivity, this);
    }

    public void cancelService(String orderId, String orderSource, String custNum, String stdCityCode) {
        afterServiceActivityRepository.cancelService(orderId, orderSource, custNum, stdCityCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class handles the result first; nothing reaches the view when the result is
        // null or no view is attached.
        if (result == null || mvpView == null) {
            return;
        }
        // No task id is checked, so any result this presenter receives is treated as the cancel
        // reply.
        if (result.isSuccess()) {
            mvpView.cancelSuccess();
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            // Failure data is cast to HandleAfterServiceResult, so it must be that type or null.
            mvpView.cancelFail((HandleAfterServiceResult) result.getData());
        }
    }
}
