/*
 * Presenter for confirming a recovery and sending it on. The confirm call goes through
 * ConfirmRecoveryRepository, which executes on this presenter. Every reply arriving at onNetResult
 * is treated as the confirm reply. On success the view is told. On each failure path the view is
 * told, an error message is shown, and the task is passed to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.ConfirmRecoveryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ConfirmRecoveryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

public class ConfirmRecoveryPresenter extends PSCBaseActivityPresenter<ConfirmRecoveryView> {
    ConfirmRecoveryRepository repository;
    /**
     * No setActivity call is needed here, because the repository's constructor calls setActivity
     * on this presenter.
     */
    public ConfirmRecoveryPresenter(SuningLsyBaseActivity activity) {
        repository = new ConfirmRecoveryRepository(this, activity);
    }

    /**
     * Passes all eight values through unchanged; the repository does no checking or conversion.
     */
    public void confirmRecycleAndSend(String recycleOrderNo, String storeCode, String salesPrice, String memberId, String remark, String couponLimit, String recoveryPrice, String serial) {
        repository.confirmRecycleAndSend(recycleOrderNo, storeCode, salesPrice, memberId, remark, couponLimit, recoveryPrice, serial);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The task id is not checked, so any reply reaching this presenter follows this logic.
        if (result != null && result.isSuccess() && result.getData() != null) {
            // The data is cast straight to BaseRespBean, and bean.isSuccess() then decides between
            // success and failure.
            BaseRespBean bean = (BaseRespBean) result.getData();
            if (bean != null) {
                if (bean.isSuccess()) {
                    mvpView.confrimRecoverySuccess();
                } else {
                    // An error reply from the server: the view is told first, then the bean is
                    // shown so its own message appears, and the task is recorded.
                    mvpView.confrimRecoveryFail();
                    //toast提出错误消息
                    PSCNetBackUtils.showFailedMessage(bean);
                    StatisticsToolsUtil.bizCustomData(task);
                }
            } else {
                mvpView.confrimRecoveryFail();
                // Passing null means no server message is available for display.
                PSCNetBackUtils.showFailedMessage(null);
                StatisticsToolsUtil.bizCustomData(task);
            }
        } else {
            // A null result, a failed result or null data all end here, with the same three steps
            // as the other failure paths.
            mvpView.confrimRecoveryFail();
            PSCNetBackUtils.showFailedMessage(null);
            StatisticsToolsUtil.bizCustomData(task);
        }
    }
}
