/*
 * Implements the order-list data source. Each request is wrapped in a GSUnderWritingOrderListTask,
 * tagged with TASK_ID_UNDER_WRITING_LIST and handed to a fragment-bound PSCFragmentNetTask.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants.UnderWritingConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GSUnderWritingOrderListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

/**
 * 开单列表网络请求类
 */
public class GSUnderWritingOrderListRepository implements GSUnderWritingOrderListDataSource {
    private PSCFragmentNetTask netTask;

    /**
     * Binds the given fragment into the passed netTask, which changes that object. If the netTask
     * is reused elsewhere, it carries this fragment afterwards.
     */
    public GSUnderWritingOrderListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    @Override
    public void getSalesOrderList(GSUnderWritingOrderListParam param) {
        // A new task is built for every call, so repeated calls send separate requests that all
        // carry the same id.
        SuningNetTask<JSONObject> task = new GSUnderWritingOrderListTask(param);
        task.setId(UnderWritingConstant.TASK_ID_UNDER_WRITING_LIST);
        netTask.executeNetTask(task);
    }
}
