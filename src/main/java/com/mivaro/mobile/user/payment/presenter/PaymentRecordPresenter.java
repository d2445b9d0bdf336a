/*
 * Fetches payment records for an activity. getPaymentRecord forwards the parameters to a
 * PaymentRepository, which reports back to this presenter. onNetResult handles task id 1. A
 * non-empty PaymentRet list is shown. An empty or null list calls showDataGetFailed with the task
 * id. A failed or mistyped request calls loadError and is logged to statistics.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.bean.PaymentRet;
import com.mivaro.mobile.user.payment.model.PaymentRepository;
import com.mivaro.mobile.user.payment.view.PaymentRecordView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * <p/>
 * Description：交款记录列表Presenter
 */
public class PaymentRecordPresenter extends PSCBaseActivityPresenter<PaymentRecordView> {
    private PaymentRepository repository;

    public PaymentRecordPresenter(SuningLsyBaseActivity context) {
        // This is the activity-scoped repository, with this presenter as the callback target.
        repository = new PaymentRepository(this, context);
    }

    public void getPaymentRecord(List<NameValuePair> parray) {
        repository.getPaymentList(parray);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or detached view ends handling.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:

                    // Success, non-null data and the PaymentRet type are all required before the
                    // list is read.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentRet) {
                        PaymentRet paymentRet = (PaymentRet) result.getData();
                        if (paymentRet.getData() != null) {
                            List<PaymentBean> list = paymentRet.getData();
                            // The list must contain at least one entry; for example, zero entries
                            // leads to showDataGetFailed(1).
                            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                                mvpView.showDataGetSuccess(list, task.getId());
                            } else {
                                mvpView.showDataGetFailed(task.getId());
                            }
                        } else {
                            // A missing list is reported the same way as an empty one.
                            mvpView.showDataGetFailed(task.getId());
                        }
                    } else {
                        // Only this branch records statistics; empty lists are not logged.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;

            }
        }
    }

    /**
     * Array replies get only the base-class handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
