/*
 * Presenter for the appointment recovery activity. Its one request asks whether a sales promotion
 * exists. The request goes out through a ConfirmRecoveryRepository that shares this presenter as
 * its executor, so the reply comes back to this onNetResult, which forwards a promotion bean or a
 * failure to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.CheckIfExistSalesPromotionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.constants.AppointmentRecoveryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.ConfirmRecoveryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.AppointmentRecoveryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class AppointmentRecoveryPresenter extends PSCBaseActivityPresenter<AppointmentRecoveryView> {
    private PSCActivityNetTask netTask;
    /**
     * Built with this presenter as the task, so requests made through it report their replies to
     * this class.
     */
    private ConfirmRecoveryRepository confirmRecoveryRepository;
    public AppointmentRecoveryPresenter(SuningLsyBaseActivity activity) {
        this.netTask = this;
        setActivity(activity);
        // The repository's constructor calls setActivity on this presenter again, with the same
        // activity.
        this.confirmRecoveryRepository = new ConfirmRecoveryRepository(this, activity);
    }

    /**
     * Uses the fixed id TASK_ID_CHECK_IF_EXIST_SALES_PROMOTION, which is the only id this
     * onNetResult acts on.
     */
    public void checkIfExistSalesPromotion() {
        confirmRecoveryRepository.checkIfExistSalesPromotion( AppointmentRecoveryConstants.TASK_ID_CHECK_IF_EXIST_SALES_PROMOTION);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first, then replies with a null result or a detached view are
        // dropped.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
       // Replies with any other id fall through without a view callback.
       if (id == AppointmentRecoveryConstants.TASK_ID_CHECK_IF_EXIST_SALES_PROMOTION) {
            // Only the data type is checked here, not result.isSuccess() or a response code, so
            // any CheckIfExistSalesPromotionRespBean is passed to the success callback for the
            // view to interpret.
            if (result.getData() != null && result.getData() instanceof CheckIfExistSalesPromotionRespBean) {
                CheckIfExistSalesPromotionRespBean bean = (CheckIfExistSalesPromotionRespBean) result.getData();
                mvpView.checkIfExistSalesPromotionSuccess(bean);
            } else {
                mvpView.checkIfExistSalesPromotionFailure();
            }
        }
    }
}
