/*
 * Fragment-hosted twin of MSTPaymentValidationRepository. It runs the same pre- and post-payment
 * validation tasks, with the same ids and loading types, through a PSCFragmentNetTask bound to a
 * fragment instead of an activity. Each method builds one task, tags it and executes it, returning
 * nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PaymentValidateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PrePaymentValidateTask;

import org.json.JSONObject;

public class MSTPaymentValidationRepositoryF implements IMSTPayValidationContract.PayValidationDataSource {
    private PSCFragmentNetTask fragmentNetTask;

    /**
     * Binds the supplied net task to the fragment before either validation can run.
     */
    public MSTPaymentValidationRepositoryF(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment) {
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(suningLsyBaseFragment);
    }


    @Override
    public void validateAfterPay(PaymentValidateParams params) {
        SuningNetTask<JSONObject> suningNetTask = new PaymentValidateTask(params);
        // Id 69 with no loading type set, matching the activity version.
        suningNetTask.setId(69);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void validateBeforePay(PrePayValidateParams params) {
        SuningNetTask<JSONObject> prePaymentValidateTask = new PrePaymentValidateTask(params);
        prePaymentValidateTask.setId(52);
        // Id 52 with loading type 2, matching the activity version.
        prePaymentValidateTask.setLoadingType(2);
        fragmentNetTask.executeNetTask(prePaymentValidateTask);
    }
}
