/*
 * Fragment counterpart of the activity repositories: it binds the given fragment to the executor
 * once, then wraps each record-list request in a task and runs it there.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task.GsStockRecordTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class FragmentStockRecordRepository implements FragmentStockRecordDataSource {

    private PSCFragmentNetTask netTask;

    public FragmentStockRecordRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment context) {
        this.netTask = netTask;
        netTask.setFragment(context);
    }

    @Override
    public void getRebateList(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new GsStockRecordTask(params);
        // Id 2 is what GsStockRecordPresenter checks in onNetResult; the loading type is passed
        // through unchanged, and the parameter list reaches the task exactly as given.
        task.setId(2);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}
