/*
 * Implements the install service data source by turning an order code and store id into one
 * install service task and running it through a network helper bound to an activity.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.InstallServiceContract;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTGetInstallServiceTask;

/**
 * <p>
 * 安装相关Repository
 */

public class InstallServiceRepository implements InstallServiceContract.InstallServiceDataSource {
    private PSCActivityNetTask activityNetTask;

    public InstallServiceRepository(SuningLsyBaseActivity activity, PSCActivityNetTask activityNetTask) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void getInstallServiceInfo(String orderCode, String storeId) {
        // No id is set on this task, unlike most requests in the other repositories here.
        MSTGetInstallServiceTask task = new MSTGetInstallServiceTask(orderCode, storeId);
        activityNetTask.executeNetTask(task);
    }
}
