/*
 * Sends the before-payment and after-payment validation requests for an activity screen. Each
 * method wraps its params in a task, tags it with an id and hands it to the net task that the
 * constructor binds to the activity. MSTPaymentValidationPresenter builds this repository with
 * itself as that net task and sorts the results by these ids: 52 before payment and 69 after.
 */
package com.mivaro.mobile.pscassistant.order.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.task.PaymentValidateTask;
import com.mivaro.mobile.pscassistant.order.pay.task.PrePaymentValidateTask;

import org.json.JSONObject;

public class MSTPaymentValidationRepository implements IMSTPayValidationContract.PayValidationDataSource {

    private PSCActivityNetTask netTask;

    public MSTPaymentValidationRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        SuningNetTask<JSONObject> paymentValidateTask = new PrePaymentValidateTask(prePayValidateParams);
        paymentValidateTask.setId(52);
        // Only the before-payment check sets loading type 2; the after-payment task keeps the
        // task's own default.
        paymentValidateTask.setLoadingType(2);
        netTask.executeNetTask(paymentValidateTask);
    }

    @Override
    public void validateAfterPay(PaymentValidateParams paymentValidateParams) {
        SuningNetTask<JSONObject> paymentValidateTask = new PaymentValidateTask(paymentValidateParams);
        paymentValidateTask.setId(69);
        netTask.executeNetTask(paymentValidateTask);
    }


}
