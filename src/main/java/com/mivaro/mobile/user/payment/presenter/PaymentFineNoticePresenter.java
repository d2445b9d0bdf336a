/*
 * Loads the detail of a fine notice for a certificate number and fine number. The request goes
 * through a complaint source built with this presenter. The reply is handled in onNetResult under
 * task id 5, which sends either the notice data or a failure to the view. Array-task replies are
 * only passed to the base class.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.bean.PaymentFineNoticeResp;
import com.mivaro.mobile.user.payment.model.PaymentFineComplaintRepository;
import com.mivaro.mobile.user.payment.model.PaymentFineComplaintSource;
import com.mivaro.mobile.user.payment.view.IPaymentFineNoticeView;

/**
 * <p>
 * 类描述：罚款详情公告Presenter
 */

public class PaymentFineNoticePresenter extends PSCBaseActivityPresenter<IPaymentFineNoticeView>{


    /**
     * This is held as the PaymentFineComplaintSource interface and backed by the repository
     * implementation.
     */
    private PaymentFineComplaintSource complaintSource;
    public PaymentFineNoticePresenter(SuningLsyBaseActivity context) {
        complaintSource = new PaymentFineComplaintRepository(this,context);
    }

    public void getFineNoticeDetail(String certificateNo,String fineNo) {
        complaintSource.getFineNoticeDetail(certificateNo,fineNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Without a result or an attached view, nothing is done.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 5:
                    // instanceof also rejects a null payload, so no separate null check is needed.
                    if (result.getData() instanceof PaymentFineNoticeResp) {
                        PaymentFineNoticeResp fineNoticeResp = (PaymentFineNoticeResp) result.getData();
                        // Both the success flag and non-null inner data are required, so a
                        // successful reply with empty data counts as a failure.
                        if (result.isSuccess() && fineNoticeResp.getData() != null) {
                            mvpView.getFineNoticeDetailSuccess(fineNoticeResp.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The response bean itself is passed on, so the view can read what the
                            // server returned.
                            mvpView.getFineNoticeDetailFail(fineNoticeResp);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // The failure is passed as null when the payload is missing or of another
                        // type.
                        mvpView.getFineNoticeDetailFail(null);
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
