/*
 * Lists pending payment notices in an activity and prepares payment. Both requests go through a
 * PaymentRepository that reports to this presenter. onNetResult dispatches by task id. Id 1
 * carries a PaymentRet list shown when non-empty. Id 2 carries an InitPayInfoResp whose data is
 * handed to initPayInfoSuccess. Any failure on id 2 ends in initPayInfoFail, whatever code the
 * server sent.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.bean.PaymentRet;
import com.mivaro.mobile.user.payment.model.PaymentRepository;
import com.mivaro.mobile.user.payment.view.ToBePaidView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * <p/>
 * 类描述：待缴款通知列表presenter
 */
public class ToBePaidPresenter extends PSCBaseActivityPresenter<ToBePaidView> {
    private PaymentRepository repository;

    public ToBePaidPresenter(SuningLsyBaseActivity context) {
        // This is the activity-scoped repository, shared by the list and payment preparation
        // requests.
        repository = new PaymentRepository(this, context);
    }

    /**
     * The parameters are forwarded as given.
     */
    public void getToBePaidList(List<NameValuePair> nameValuePair) {
        repository.getPaymentList(nameValuePair);
    }

    public void initPayInfo(List<NameValuePair> nameValuePair) {
        repository.initPayInfo(nameValuePair);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or detached view ends handling.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:

                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentRet) {
                        PaymentRet paymentRet = (PaymentRet) result.getData();
                        if (paymentRet.getData() != null) {
                            List<PaymentBean> list = paymentRet.getData();
                            // The list needs at least one entry; for example, zero entries calls
                            // showDataGetFailed(1).
                            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                                mvpView.showDataGetSuccess(list, task.getId());
                            } else {
                                mvpView.showDataGetFailed(task.getId());
                            }
                        } else {
                            // A null list in a successful reply is handled like an empty one.
                            mvpView.showDataGetFailed(task.getId());
                        }
                    } else {
                        // The failed list request is logged before the view is told.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 2:
                    // Any non-null payload is cast to InitPayInfoResp without an instanceof check.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        InitPayInfoResp initPayInfoResp = (InitPayInfoResp) result.getData();
                        if (initPayInfoResp != null && initPayInfoResp.getData() != null) {
                            mvpView.initPayInfoSuccess(initPayInfoResp.getData());
                        } else {
                            // A response without data is a generic failure here; its code and
                            // message are not read.
                            mvpView.initPayInfoFail();
                        }
                    } else {
                        // A failed payment preparation request is not logged to statistics.
                        mvpView.initPayInfoFail();
                    }

                    break;
            }
        }
    }

    /**
     * Array replies are only passed to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
