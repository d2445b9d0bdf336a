/*
 * Fragment counterpart of MSTPaymentValidationPresenter. It builds MSTPaymentValidationRepositoryF
 * with itself as the net task and sorts results in onNetResult by task id, 52 for the
 * before-payment check and 69 for the after-payment one. It handles failures differently: the
 * before-payment case casts inside try/catch instead of testing the type, and both cases also
 * record the task through StatisticsToolsUtil when the server reports failure.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.model.MSTPaymentValidationRepositoryF;

public class MSTPaymentValidationPresenterF extends PSCBaseFragmentPresenter<IMSTPayValidationContract.PayValidationView> implements IMSTPayValidationContract.IMSTPayPresenter {

    private IMSTPayValidationContract.PayValidationDataSource dataSource;
    private final static String logTag = "MSTPaymentValidationPresenterF";

    public MSTPaymentValidationPresenterF(SuningLsyBaseFragment fragment) {
        this.dataSource = new MSTPaymentValidationRepositoryF(this, fragment);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        dataSource.validateBeforePay(prePayValidateParams);
    }

    @Override
    public void validateAfterPay(PaymentValidateParams paymentValidateParams) {
        dataSource.validateAfterPay(paymentValidateParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first, and nothing reaches the view when result or mvpView is
        // null.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 52:
                if (result.isSuccess()) {
                    // A wrong data type throws ClassCastException and null data makes
                    // getResultData throw NullPointerException, so both end in failure code 25
                    // with the exception logged. An exception thrown inside the view's own success
                    // callback is caught as well, which turns it into a failure callback after the
                    // success callback has started.
                    try {
                        PrePayValidateResult prePayValidateResult = (PrePayValidateResult) result.getData();
                        mvpView.onPreValidationSuccess(prePayValidateResult.getResultData());
                    } catch (Exception e) {
                        StatisticsToolsUtil.bizCustomData(task);
                        SuningLog.e(logTag, "onNetResult: " + e);
                        mvpView.onPreValidationFail(25, "\u7c7b\u578b\u8f6c\u6362\u9519\u8bef");
                    }
                } else {
                    // Server failures are recorded before the view receives the server's code and
                    // message.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.onPreValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            case 69:
                if (result.isSuccess()) {
                    // Unlike case 52, the after-payment result is type-checked with instanceof, so
                    // null data takes the code 25 branch without any exception.
                    if (result.getData() instanceof PaymentValidateResult) {
                        PaymentValidateResult paymentValidateResult = (PaymentValidateResult) result.getData();
                        mvpView.onAftValidationSuccess(paymentValidateResult.getResultData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.onAftValidationFail(25, "\u7c7b\u578b\u8f6c\u6362\u9519\u8bef");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.onAftValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            default:
                break;

        }

    }
}
