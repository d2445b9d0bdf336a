/*
 * Fragment counterpart of MSTQueryMobilePayTypeListRepository: it sends the same two requests with
 * the same ids, 86 for the store's payment types and 87 for order detail info. They run through a
 * PSCFragmentNetTask bound to the fragment in the constructor.
 */
package com.mivaro.mobile.pscassistant.order.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.pscassistant.order.pay.task.QueryMobilePayTypesTask;
import com.mivaro.mobile.pscassistant.order.pay.task.QueryOrderDetailBasicInfoTask;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryMobilePayTypeListRepositoryF implements IMSTPayTypeListContract.PayTypeListDataSource{

    private PSCFragmentNetTask netTask;

    public MSTQueryMobilePayTypeListRepositoryF(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    @Override
    public void queryPayTypeList(String storeCode) {
        SuningNetTask<JSONObject> task = new QueryMobilePayTypesTask(storeCode);
        // A result handler has to switch on 86 to receive this response, as
        // MSTQueryPayTypeListPresenter does for the activity version.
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
