/*
 * Turns an order success request into a PSCGetOrderSuccessInfoTask, tags it with the shared task
 * id, and runs it through the supplied net task.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.model;

import static com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.constant.PSCOrderSuccessConstants.TASK_GET_ORDER_SUCCESS_INFO_TASK_ID;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.task.PSCGetOrderSuccessInfoTask;

import org.json.JSONObject;

public class PSCOrderSuccessRepository implements PSCOrderSuccessDataSource{
    private PSCActivityNetTask netTask;

    public PSCOrderSuccessRepository(final PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the activity before any request runs, because getOrderSuccessInfo executes through
        // this net task.
        this.netTask.setActivity(activity);
    }

    @Override
    public void getOrderSuccessInfo(String orderNoStr,String cart4Type,String shopCode) {
        final SuningNetTask<JSONObject> task = new PSCGetOrderSuccessInfoTask(orderNoStr,cart4Type,shopCode);
        // The presenter matches results by this id; without it the response falls outside its
        // switch.
        task.setId(TASK_GET_ORDER_SUCCESS_INFO_TASK_ID);
        netTask.executeNetTask(task);
    }
}
