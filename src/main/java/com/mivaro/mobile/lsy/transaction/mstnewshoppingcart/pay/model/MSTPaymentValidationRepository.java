/*
 * Sends payment validation requests through the PSCActivityNetTask that the constructor binds to
 * an activity, with one check before paying and one after. Each method builds a task from its
 * params, tags it with an id and executes it, returning nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PaymentValidateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PrePaymentValidateTask;

import org.json.JSONObject;

public class MSTPaymentValidationRepository implements IMSTPayValidationContract.PayValidationDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before either validation can run.
     */
    public MSTPaymentValidationRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    /**
     * 支付后校验
     *
     * @param paramsString 请求参数
     */
    @Override
    public void validateAfterPay(PaymentValidateParams paramsString) {
        SuningNetTask<JSONObject> suningNetTask = new PaymentValidateTask(paramsString);
        // Id 69 marks the post-payment check; no loading type is set, so the task keeps its
        // default, unlike the pre-payment check.
        suningNetTask.setId(69);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams params) {
        SuningNetTask<JSONObject> prePaymentValidateTask = new PrePaymentValidateTask(params);
        prePaymentValidateTask.setId(52);
        // Id 52 with loading type 2 marks the pre-payment check.
        prePaymentValidateTask.setLoadingType(2);
        activityNetTask.executeNetTask(prePaymentValidateTask);
    }
}
