/*
 * Sends pre-pay and post-pay validation requests through a repository and turns the matching
 * network results into view callbacks. The two validate methods only delegate. All interpretation
 * happens in onNetResult. It first lets the base presenter handle the result, then drops it when
 * the result or the attached view is null, and otherwise switches on the task id. Each handled
 * result produces exactly one success or failure call on the view, and a success call unwraps the
 * typed result's payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTPaymentValidationRepository;

public class MSTPaymentValidationPresenter extends PSCBaseActivityPresenter<IMSTPayValidationContract.PayValidationView> implements IMSTPayValidationContract.IMSTPayPresenter {
    /**
     * Set once in the constructor and never replaced, so every request from this presenter goes
     * through the same repository.
     */
    private IMSTPayValidationContract.PayValidationDataSource dataSource;
    private static final String TAG = "MSTPaymentValidationPresenter";

    public MSTPaymentValidationPresenter(SuningLsyBaseActivity activity) {
        // The repository is handed this presenter together with the host activity.
        dataSource = new MSTPaymentValidationRepository(this, activity);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        // Logged at error level before delegating; validateAfterPay has no matching log.
        SuningLog.e(TAG, "validateBeforePay: ");
        dataSource.validateBeforePay(prePayValidateParams);
    }

    @Override
    public void validateAfterPay(PaymentValidateParams aftPayValidateParams) {
        dataSource.validateAfterPay(aftPayValidateParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no view there is nothing to notify, so the result is dropped and no failure
        // callback fires.
        if (result == null || mvpView == null) {
            return;
        }
        // Task ids other than the two listed cases fall through the switch and are ignored.
        switch (task.getId()) {
            case 52:
                //支付前校验
                if (result.isSuccess()) {
                    // instanceof is false for null data too, so a successful result with no
                    // payload takes the failure branch instead of throwing.
                    if (result.getData() instanceof PrePayValidateResult) {
                        PrePayValidateResult prePayValidateResult = (PrePayValidateResult) result.getData();
                        mvpView.onPreValidationSuccess(prePayValidateResult.getResultData());
                    } else {
                        // The view receives the fixed code 25 with a type-conversion message, and
                        // the task is also passed to the statistics helper.
                        mvpView.onPreValidationFail(25, "类型转换错误");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // Server-reported failures pass their own code and message straight through,
                    // with no statistics call.
                    mvpView.onPreValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            case 69:
                //支付后校验
                if (result.isSuccess()) {
                    // Same guard as the pre-pay branch: a null or differently typed payload
                    // becomes failure code 25 rather than a ClassCastException.
                    if (result.getData() instanceof PaymentValidateResult) {
                        PaymentValidateResult paymentValidateResult = (PaymentValidateResult) result.getData();
                        mvpView.onAftValidationSuccess(paymentValidateResult.getResultData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.onAftValidationFail(25, "类型转换错误");
                    }
                } else {
                    mvpView.onAftValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
        }
    }
}
