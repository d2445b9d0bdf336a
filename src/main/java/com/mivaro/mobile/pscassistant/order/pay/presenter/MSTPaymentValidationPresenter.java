/*
 * Presents the before-payment and after-payment validation results for an activity screen. The
 * presenter builds its repository with itself as the net task, so each validation call goes out
 * through the repository and comes back in onNetResult, where the task id picks the check: 52
 * before payment, 69 after. A response counts as success only when the server reports success and
 * the data has the expected result type; anything else goes to the matching failure callback.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.model.MSTPaymentValidationRepository;

public class MSTPaymentValidationPresenter extends PSCBaseActivityPresenter<IMSTPayValidationContract.PayValidationView> implements IMSTPayValidationContract.IMSTPayPresenter {

    private IMSTPayValidationContract.PayValidationDataSource dataSource;
    private final static String logTag = "MSTPaymentValidationPresenter";

    public MSTPaymentValidationPresenter(SuningLsyBaseActivity activity) {
        dataSource = new MSTPaymentValidationRepository(this, activity);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        SuningLog.e(logTag, "validateBeforePay: ");
        dataSource.validateBeforePay(prePayValidateParams);
    }

    @Override
    public void validateAfterPay(PaymentValidateParams paymentValidateParams) {
        dataSource.validateAfterPay(paymentValidateParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first for every result, including those this method then drops
        // because result or mvpView is null.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 52:
                if (result.isSuccess()) {
                    // The instanceof test is also false for null data, so a success flag with no
                    // data is reported as failure code 25 instead of throwing.
                    if (result.getData() instanceof PrePayValidateResult) {
                        PrePayValidateResult prePayValidateResult = (PrePayValidateResult) result.getData();
                        mvpView.onPreValidationSuccess(prePayValidateResult.getResultData());
                    } else {
                        // Code 25 with this fixed message marks data that is not a
                        // PrePayValidateResult, and the task is recorded through
                        // StatisticsToolsUtil.
                        mvpView.onPreValidationFail(25, "\u7c7b\u578b\u8f6c\u6362\u9519\u8bef");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // A server failure passes the result's own code and message through and,
                    // unlike a type mismatch, records no statistics.
                    mvpView.onPreValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            // The after-payment check follows the same rules as case 52: a type mismatch gives
            // code 25 and a statistics record, and a server failure passes its own code and
            // message.
            case 69:
                if (result.isSuccess()) {
                    if (result.getData() instanceof  PaymentValidateResult){
                        PaymentValidateResult paymentValidateResult = (PaymentValidateResult) result.getData();
                        mvpView.onAftValidationSuccess(paymentValidateResult.getResultData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.onAftValidationFail(25, "\u7c7b\u578b\u8f6c\u6362\u9519\u8bef");
                    }
                } else {
                    mvpView.onAftValidationFail(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            // Results with any other id are ignored.
            default:
                break;

        }
    }
}
