/*
 * Requests, for an activity screen, the payment types available at a store and an order's basic
 * detail info. Each method wraps its input in a task, tags it with an id (86 for payment types, 87
 * for order detail) and runs it on the net task bound to the activity in the constructor.
 * MSTQueryPayTypeListPresenter passes itself as that net task and sorts the results by these ids.
 */
package com.mivaro.mobile.pscassistant.order.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.pscassistant.order.pay.task.QueryMobilePayTypesTask;
import com.mivaro.mobile.pscassistant.order.pay.task.QueryOrderDetailBasicInfoTask;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryMobilePayTypeListRepository implements IMSTPayTypeListContract.PayTypeListDataSource{

    private PSCActivityNetTask netTask;

    public MSTQueryMobilePayTypeListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void queryPayTypeList(String storeCode) {
        SuningNetTask<JSONObject> task = new QueryMobilePayTypesTask(storeCode);
        task.setId(86);
        netTask.executeNetTask(task);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new QueryOrderDetailBasicInfoTask(params);
        task.setId(87);
        netTask.executeNetTask(task);
    }
}
