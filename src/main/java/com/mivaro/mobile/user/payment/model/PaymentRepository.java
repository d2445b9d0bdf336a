/*
 * Sends the payment-list query and the pay-info initialisation through an activity-bound network
 * helper, using the same tasks and ids (1 and 2) as PaymentListRepository. The constructor binds
 * the helper to the activity before any request is made.
 */
package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.homepage.task.QueryPaymentTask;
import com.mivaro.mobile.user.payment.task.InitPayInfoTask;

import java.util.List;

public class PaymentRepository implements PaymentSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * setActivity changes the passed helper in place, so it stays bound to this activity for every
     * later task.
     */
    public PaymentRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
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
