/*
 * Builds the share-details network task and hands it to the caller's network executor, tagging it
 * with TASK_ID_WEISHOP_DETAILS so the result can be routed back by id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.task.GSWeiShopShareDetailsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.contants.GSWeiShopDetailsConstants.TASK_ID_WEISHOP_DETAILS;

/**
 * desc 网络仓库
 */
public class GSWeiShopDetailsRepository {
    private PSCActivityNetTask netTask;

    /**
     * The activity is attached to the executor here, at construction, before any task is run
     * through it.
     */
    public GSWeiShopDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }


    /**
     * 微店微信分享详情
     * @param params 参数
     */
    public void getWeiShopShareDetails(List<NameValuePair> params) {
        // A new task per call, so parameters from earlier calls are not reused; the id set on it
        // is what onNetResult compares against.
        GSWeiShopShareDetailsTask task = new GSWeiShopShareDetailsTask();
        task.setParams(params);
        task.setId(TASK_ID_WEISHOP_DETAILS);
        netTask.executeNetTask(task);
    }


}
