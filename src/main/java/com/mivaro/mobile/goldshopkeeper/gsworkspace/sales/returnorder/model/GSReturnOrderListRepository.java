/*
 * Wraps list parameters in a list request task, tags it with id 4 and passes it to the supplied
 * fragment net task. The list presenter passes itself in as that net task, so the response arrives
 * in its onNetResult and is matched there by id. The repository keeps no state besides the net
 * task, so each call sends one independent request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.GSReturnOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

public class GSReturnOrderListRepository implements GSReturnOrderListDataSource {

    private PSCFragmentNetTask fragmentNetTask;

    public GSReturnOrderListRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = task;
        // The fragment is attached to the net task once, at construction, before any list request
        // is executed.
        task.setFragment(fragment);

    }

    /**
     * 获取退货单列表
     *
     * @param param
     */
    @Override
    public void getReturnOrderList(GSSalesOrderListParam param) {
        SuningNetTask<JSONObject> task = new GSReturnOrderListTask(param);
        // Id 4 is the value the list presenter's onNetResult switches on. Both must change
        // together or list responses get no view callback.
        task.setId(4);
        fragmentNetTask.executeNetTask(task);
    }
}
