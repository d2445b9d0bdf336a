/*
 * Implements MSTReturnSuccessSource by sending the pass-generation request through the shared
 * network task, which the constructor binds to the activity. Each call builds a new task carrying
 * the caller's id and starts it without waiting for a result.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.GenerateWechatPassTask;

import java.util.ArrayList;
import java.util.List;

public class MSTReturnSuccessRepository implements MSTReturnSuccessSource {
    private PSCActivityNetTask netTask;

    public MSTReturnSuccessRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void generateWechatPassReq(String payDocuments, String commodityName, String imgDir, String returnFee, int taskID) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", payDocuments));
        params.add(new BasicNameValuePair("cmmdtyName", commodityName));
        params.add(new BasicNameValuePair("storeCode", imgDir));
        params.add(new BasicNameValuePair("imgUrl", returnFee));
        GenerateWechatPassTask task = new GenerateWechatPassTask();
        task.setmParams(params);
        task.setId(taskID);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}
