/*
 * Builds CPS network tasks and runs them through a network helper bound to a fragment. The
 * constructor binds the helper to the given fragment once. Each request method then creates a task
 * from its arguments, sets the caller's id on it and executes it. The methods return void, so no
 * result comes back as a return value.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetCpsOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetCpsPromoterListTask;

import org.json.JSONObject;

/**
 * <p>
 * CPS - Repository
 */

public class CpsOrderListRepository {
    private PSCFragmentNetTask fragmentNetTask;

    public CpsOrderListRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment lsyFragment) {
        this.fragmentNetTask = fragmentNetTask;
        // The helper passed in is bound here before any request method can run; the field holds
        // that same object.
        fragmentNetTask.setFragment(lsyFragment);
    }

    /**
     * 获取CPS订单列表请求
     */
    public void getCpsOrderList(String requestYear, String requestMonth, String promoterCode, String storeId,
                                String orderType, int id, String commissionType) {
        // The task takes storeId and orderType before commissionType, which is not the method's
        // parameter order, and id is not passed to the task but set afterwards.
        SuningNetTask<JSONObject> netTask = new GetCpsOrderListTask(requestYear,
                requestMonth, promoterCode, storeId, orderType, commissionType);
        netTask.setId(id);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * 获取CPS销售员列表
     */
    public void getCpsPromoterList(int id, String storeId) {
        // The caller chooses the id here as well; only the store id goes into the task.
        SuningNetTask<JSONObject> netTask = new GetCpsPromoterListTask(storeId);
        netTask.setId(id);
        fragmentNetTask.executeNetTask(netTask);
    }
}
