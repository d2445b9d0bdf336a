/*
 * Lists pending payment notices in a fragment and prepares payment for one of them. Both requests
 * go through a PaymentListRepository that reports to this presenter. onNetResult dispatches by
 * task id. Id 1 carries a PaymentRet list, shown when non-empty. Id 2 carries an InitPayInfoResp
 * whose data starts payment. The server code "DEPOSIT_ERROR_0011" gets its own error path, which
 * shows the server message.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.bean.PaymentRet;
import com.mivaro.mobile.user.payment.model.PaymentListRepository;
import com.mivaro.mobile.user.payment.view.ToBePaidView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * <p/>
 * 类描述：待缴款通知列表presenter
 */
public class ToBePaidListPresenter extends PSCBaseFragmentPresenter<ToBePaidView> {
    private PaymentListRepository repository;

    public ToBePaidListPresenter(SuningLsyBaseFragment context) {
        // This fragment-scoped repository is shared by both requests, and both reply into
        // onNetResult.
        repository = new PaymentListRepository(this, context);
    }

    /**
     * The caller supplies the query parameters unchanged.
     */
    public void getToBePaidList(List<NameValuePair> nameValuePair) {
        repository.getPaymentList(nameValuePair);
    }

    /**
     * This is the payment preparation request; its reply is read as an InitPayInfoResp below.
     */
    public void initPayInfo(List<NameValuePair> nameValuePair) {
        repository.initPayInfo(nameValuePair);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive after the view is detached are dropped.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:

                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentRet) {
                        PaymentRet paymentRet = (PaymentRet) result.getData();
                        if (paymentRet.getData() != null) {
                            List<PaymentBean> list = paymentRet.getData();
                            // For example, an empty list calls showDataGetFailed(1), and a list
                            // with any entry calls showDataGetSuccess(list, 1).
                            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                                mvpView.showDataGetSuccess(list, task.getId());
                            } else {
                                mvpView.showDataGetFailed(task.getId());
                            }
                        } else {
                            mvpView.showDataGetFailed(task.getId());
                        }
                    } else {
                        // Only a failed or mistyped list request is logged; empty lists are not.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 2:
                    // Any non-null payload is accepted and cast to InitPayInfoResp with no type
                    // check.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        InitPayInfoResp initPayInfoResp = (InitPayInfoResp) result.getData();
                        if (initPayInfoResp != null && initPayInfoResp.getData() != null) {
                            // Payment can start only when the response carries data.
                            mvpView.initPayInfoSuccess(initPayInfoResp.getData());
                        } else {
                            // With no data, the response code decides between a specific error and
                            // a generic failure.
                            String code = initPayInfoResp.getCode();
                            if("DEPOSIT_ERROR_0011".equals(code))
                            {
                                // For this code, the server's message is shown through
                                // initPayInfoError instead of the generic failure.
                                mvpView.initPayInfoError(initPayInfoResp.getMsg());
                            }else {
                                mvpView.initPayInfoFail();
                            }

                        }
                    } else {
                        // A failed request reaches the generic failure path without being logged
                        // to statistics.
                        mvpView.initPayInfoFail();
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
