/*
 * Fragment counterpart of MSTPaymentValidationRepository: it sends the same two requests with the
 * same ids, 52 before payment and 69 after, and sets loading type 2 only on the before-payment
 * check. It runs them through a PSCFragmentNetTask bound to a fragment.
 * MSTPaymentValidationPresenterF passes itself as that net task, so its onNetResult receives both
 * results.
 */
package com.mivaro.mobile.pscassistant.order.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.task.PaymentValidateTask;
import com.mivaro.mobile.pscassistant.order.pay.task.PrePaymentValidateTask;

import org.json.JSONObject;

public class MSTPaymentValidationRepositoryF implements IMSTPayValidationContract.PayValidationDataSource {

    private PSCFragmentNetTask netTask;

    public MSTPaymentValidationRepositoryF(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams prePayValidateParams) {
        SuningNetTask<JSONObject> task = new PrePaymentValidateTask(prePayValidateParams);
        task.setId(52);
        task.setLoadingType(2);
        netTask.executeNetTask(task);

    }

    @Override
    public void validateAfterPay(PaymentValidateParams paymentValidateParams) {
        SuningNetTask<JSONObject> task = new PaymentValidateTask(paymentValidateParams);
        // Id 69 must match the case that MSTPaymentValidationPresenterF switches on; any other id
        // would fall into its default branch and be ignored.
        task.setId(69);
        netTask.executeNetTask(task);
    }

}
