/*
 * Fragment-bound counterpart of PaymentRepository. The constructor binds the passed helper to the
 * fragment. getPaymentList and initPayInfo then each build a task with the given name-value
 * parameters, tag it with id 1 or 2, and run it through that helper.
 */
package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.user.homepage.task.QueryPaymentTask;
import com.mivaro.mobile.user.payment.task.InitPayInfoTask;

import java.util.List;

public class PaymentListRepository implements PaymentSource {

    private PSCFragmentNetTask pscNetTask;

    /**
     * setFragment changes the passed helper itself, so it stays bound to this fragment for later
     * tasks.
     */
    public PaymentListRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setFragment(fragment);
    }

    @Override
    public void getPaymentList(List<NameValuePair> requestParams) {
        QueryPaymentTask task = new QueryPaymentTask();
        task.setParam(requestParams);
        task.setId(1);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initPayInfo(List<NameValuePair> requestParams) {
        InitPayInfoTask task = new InitPayInfoTask();
        task.setParam(requestParams);
        task.setId(2);
        pscNetTask.executeNetTask(task);
    }
}
