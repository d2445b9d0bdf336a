/*
 * Wraps a storage detail query in a network task and runs it on the executor passed in at
 * construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.QueryStorageDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task.CloudStorageDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class CloudStorageDetailRepository implements CloudStorageDetailDataSource {
    private PSCActivityNetTask netTask;

    /**
     * The activity is bound to the executor once here, so every task this repository runs later
     * goes through that activity; a null executor fails at this call.
     */
    public CloudStorageDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void queryCloudStorageDetailData(QueryStorageDetailParams params) {
        SuningNetTask<JSONObject> netTask = new CloudStorageDetailTask(params);
        // Id 32 is the case CloudStorageDetailPresenter switches on for this response; changing it
        // here without changing that case leaves the result unhandled.
        netTask.setId(32);
        this.netTask.executeNetTask(netTask);
    }
}
