/*
 * Builds the network tasks for the customer list and customer config requests and hands them to a
 * shared net task runner. It tags each task with an id so the runner's result callback can tell
 * them apart.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTMyCustomerListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.task.MSTMyCustomerConfigTask;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.task.MSTMyCustomerListTask;

public class MSTMyCustomerRepository {
    private PSCActivityNetTask netTask;

    /**
     * MSTMyCustomerPresenter passes itself as netTask, so results come back through its
     * onNetResult. The activity is attached here, before either request method can execute a task.
     */
    public MSTMyCustomerRepository(SuningLsyBaseActivity mSTLsyBaseActivity, PSCActivityNetTask netTask) {
        this.netTask = netTask;
        this.netTask.setActivity(mSTLsyBaseActivity);
    }

    public void getMyCustomerList(MSTMyCustomerListRequestBean params) {
        MSTMyCustomerListTask task = new MSTMyCustomerListTask(params);
        // 1001 must match the case in MSTMyCustomerPresenter.onNetResult that casts the data to
        // MyCustomerInfoBean; 1002 below pairs with the config case.
        task.setId(1001);
        netTask.executeNetTask(task);
    }

    public void queryMyCustomerConfig() {
        MSTMyCustomerConfigTask task = new MSTMyCustomerConfigTask();
        task.setId(1002);
        netTask.executeNetTask(task);
    }
}
