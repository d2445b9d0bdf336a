/*
 * Builds one network task per cart operation, sets its parameters, tags it with a fixed numeric id
 * and hands it to the shared PSCFragmentNetTask executor. Nothing is returned. The ids 1 to 8 are
 * the keys the presenter's onNetResult switches on to choose a response type and a view callback,
 * so an id changed here must be changed there too. The two project-name queries use the same task
 * class and differ only in their id.
 */
package com.mivaro.mobile.lsy.emtransaction.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMDeleteShopCartTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMGetShopCartTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMModifyShopCartNumTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMNameListQueryTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMQuickClearListTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMSelectShopCartTask;
import com.mivaro.mobile.lsy.emtransaction.task.EMSettleShopCartTask;

import org.json.JSONObject;

public class EMShopCartRepository implements EMShopCartDataSource {

    /**
     * Executor for every task built here; the presenter passes itself, so results flow back into
     * its onNetResult.
     */
    private PSCFragmentNetTask netTask;

    public EMShopCartRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        netTask = task;
        // The fragment is bound to the executor once, in the constructor, before any method here
        // can send a task.
        task.setFragment(fragment);
    }

    @Override
    public void getProjectNameList() {
        SuningNetTask<JSONObject> task = new EMNameListQueryTask();
        task.setId(7);
        netTask.executeNetTask(task);
    }

    @Override
    public void getProjectNameList4Dialog() {
        SuningNetTask<JSONObject> task = new EMNameListQueryTask();
        // Using id 8 instead of 7 is the only difference from getProjectNameList, and it routes
        // the result to the dialog callback.
        task.setId(8);
        netTask.executeNetTask(task);
    }

    @Override
    public void getQuickCleartList() {
        SuningNetTask<JSONObject> task = new EMQuickClearListTask();
        task.setId(6);
        netTask.executeNetTask(task);
    }

    @Override
    public void getShopCartList(String projectId) {
        EMGetShopCartTask task = new EMGetShopCartTask();
        task.setParams(projectId);
        task.setId(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void modifyCartShopNum(String cartItemNo, String projectId, String num) {
        EMModifyShopCartNumTask task = new EMModifyShopCartNumTask();
        // Values are forwarded in the order received; the presenter passes item number, then
        // project code, then quantity.
        task.setParams(cartItemNo, projectId, num);
        task.setId(4);
        netTask.executeNetTask(task);
    }

    @Override
    public void selectShopCart(String cartItemId, int type, String projectId) {
        EMSelectShopCartTask task = new EMSelectShopCartTask();
        task.setParams(cartItemId, type, projectId);
        task.setId(2);
        netTask.executeNetTask(task);
    }

    @Override
    public void deleteShops(String projectId, String cartItemInfoStr) {
        EMDeleteShopCartTask task = new EMDeleteShopCartTask();
        task.setParams(projectId, cartItemInfoStr);
        task.setId(3);
        netTask.executeNetTask(task);
    }

    @Override
    public void settleShopCart(String buCode) {
        EMSettleShopCartTask task = new EMSettleShopCartTask();
        task.setParams(buCode);
        task.setId(5);
        netTask.executeNetTask(task);
    }
}
