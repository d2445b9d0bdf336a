/*
 * Queries order basic info and the payment type list for a POS code through the PSCActivityNetTask
 * bound to an activity in the constructor. It fills the same contract as
 * MSTQueryMobilePayTypeListRepository, but its type list query uses QueryPayTypesTask with a POS
 * code instead of an order id.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryOrderDetailBasicInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryPayTypesTask;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryPayTypeListRepository implements IMSTPayTypeListContract.PayTypeListDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before any query can run.
     */
    public MSTQueryPayTypeListRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> parameterList) {
        SuningNetTask<JSONObject> suningNetTask = new QueryOrderDetailBasicInfoTask(parameterList);
        suningNetTask.setId(87);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void queryPayTypeList(String posCode) {
        SuningNetTask<JSONObject> suningNetTask = new QueryPayTypesTask(posCode);
        // Id 86 and no loading type, as in the order-id variant.
        suningNetTask.setId(86);
        activityNetTask.executeNetTask(suningNetTask);
    }
}
