/*
 * Fragment-hosted counterpart of MSTPaymentValidationPresenter. It forwards pre-pay and post-pay
 * validation to a repository built from the fragment and maps the returned network results to the
 * view's success or failure callbacks. Unlike the activity presenter, every failure path here also
 * passes the task to the statistics helper. The pre-pay branch catches an exception where the
 * activity presenter uses a type check. onNetResult runs the base handler first, ignores results
 * when the result or the view is null, and ignores task ids it does not list.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTPaymentValidationRepositoryF;

public class MSTPaymentValidationPresenterF extends PSCBaseFragmentPresenter<IMSTPayValidationContract.PayValidationView> implements IMSTPayValidationContract.IMSTPayPresenter {

    private static final String TAG = "MSTPaymentValidationPresenterF";
    /**
     * Set only in the constructor, so all calls share one repository instance.
     */
    private IMSTPayValidationContract.PayValidationDataSource dataSource;

    public MSTPaymentValidationPresenterF(SuningLsyBaseFragment fragment) {
        // The repository receives this presenter and the fragment.
        dataSource = new MSTPaymentValidationRepositoryF(this, fragment);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        dataSource.validateBeforePay(prePayValidateParams);
    }

    @Override
    public void validateAfterPay(PaymentValidateParams aftPayValidateParams) {
        dataSource.validateAfterPay(aftPayValidateParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 52:
                //支付前校验
                if (result.isSuccess()) {
                    // A wrong payload type throws ClassCastException on the cast. A null payload
                    // passes the cast but throws on getResultData. Both land in the catch below.
                    try {
                        PrePayValidateResult prePayValidateResult = (PrePayValidateResult) result.getData();
                        mvpView.onPreValidationSuccess(prePayValidateResult.getResultData());
                    } catch (Exception e) {
                        // The caught exception is recorded to statistics and logged, and then the
                        // view receives the fixed code 25 with a type-conversion message.
                        StatisticsToolsUtil.bizCustomData(task);
                        SuningLog.e(TAG, "onNetResult: "+e);
                        mvpView.onPreValidationFail(25, "类型转换错误");
                    }
                } else {
                    // Server-side failures are recorded to statistics before the server's own code
                    // and message go to the view.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.onPreValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            case 69:
                //支付后校验
                if (result.isSuccess()) {
                    // This branch uses instanceof instead, which is false for null or a different
                    // type, so both reach the code 25 failure without any exception.
                    if (result.getData() instanceof PaymentValidateResult) {
                        PaymentValidateResult paymentValidateResult = (PaymentValidateResult) result.getData();
                        mvpView.onAftValidationSuccess(paymentValidateResult.getResultData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.onAftValidationFail(25, "类型转换错误");
                    }
                } else {
                    // As in the pre-pay branch, the statistics call comes before the server's code
                    // and message are passed on.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.onAftValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
        }
    }
}
