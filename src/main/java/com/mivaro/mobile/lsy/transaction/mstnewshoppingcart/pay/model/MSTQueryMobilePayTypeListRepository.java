/*
 * Queries order basic info and the mobile payment type list through the PSCActivityNetTask bound
 * to an activity in the constructor. Each method wraps its argument in one task, tags it with an
 * id and executes it without setting a loading type.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryMobilePayTypesTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryOrderDetailBasicInfoTask;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryMobilePayTypeListRepository implements IMSTPayTypeListContract.PayTypeListDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before any query can run.
     */
    public MSTQueryMobilePayTypeListRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> parameterList) {
        SuningNetTask<JSONObject> suningNetTask = new QueryOrderDetailBasicInfoTask(parameterList);
        // Id 87 tags the order info query; the parameter list is handed to the task as given.
        suningNetTask.setId(87);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void queryPayTypeList(String orderId) {
        SuningNetTask<JSONObject> suningNetTask = new QueryMobilePayTypesTask(orderId);
        suningNetTask.setId(86);
        activityNetTask.executeNetTask(suningNetTask);
    }
}
