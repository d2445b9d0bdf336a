/*
 * Requests the sales order list for a fragment: the parameter bean is wrapped in a
 * GSSalesOrderListTask, tagged TASK_ID_GET_SALE_ORDER_LIST and executed through a fragment-bound
 * net task runner. The constructor binds the runner to the fragment, so an instance is ready to
 * send as soon as it exists. getSalesOrderList returns nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model;

import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants.SalesConstant.TASK_ID_GET_SALE_ORDER_LIST;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

/**
 * 销售单相关网络请求
 */

public class GSSalesOrderListRepository implements GSSalesOrderListDataSource {
    private PSCFragmentNetTask fragmentNetTask;

    public GSSalesOrderListRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        // Binds the runner to the fragment once, before any list request.
        this.fragmentNetTask.setFragment(fragment);
    }

    @Override
    public void getSalesOrderList(GSSalesOrderListParam salesOrderListParam) {
        // A new task is built on each call, so repeated calls send separate requests.
        SuningNetTask<JSONObject> task = new GSSalesOrderListTask(salesOrderListParam);
        task.setId(TASK_ID_GET_SALE_ORDER_LIST);
        fragmentNetTask.executeNetTask(task);
    }
}
