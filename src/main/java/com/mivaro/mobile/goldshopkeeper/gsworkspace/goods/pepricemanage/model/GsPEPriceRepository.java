/*
 * Turns each price operation into a network task and runs it through one shared PSCActivityNetTask
 * executor. Each call builds a new task from the caller's parameters, tags it with an id from
 * GsPEPriceManageConstants and executes it. The result comes back through the executor's
 * onNetResult, where that id selects the handler. Both presenters pass themselves in as the
 * executor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.constant.GsPEPriceManageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.task.GSPEGetPriceDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.task.GSPEGetPriceListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.task.GSPEUpdatePriceTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class GsPEPriceRepository {

    private PSCActivityNetTask netTask;

    /**
     * Sets the activity on the executor the caller passed in, so that object is changed as well,
     * not a copy.
     */
    public GsPEPriceRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity mActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(mActivity);
    }


    /**
     * 定价列表
     */
    public void getGoodsList(List<NameValuePair> params) {
        // The local name shadows the field, so this.netTask below is what reaches the shared
        // executor.
        SuningNetTask<JSONObject> netTask = new GSPEGetPriceListTask(params);
        // The presenter's switch matches on this id, so a task tagged with any other id would be
        // ignored when its result arrives.
        netTask.setId(GsPEPriceManageConstants.TASK_ID_GET_PRICE_LIST);
        this.netTask.executeNetTask(netTask);
    }


    /**
     * 获取商品价格详情
     */
    public void getGoodsPricingDetail(List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSPEGetPriceDetailTask(params);
        netTask.setId(GsPEPriceManageConstants.TASK_ID_GET_PRICE_DETAIL);
        this.netTask.executeNetTask(netTask);
    }


    /**
     * 商品定价修改接口
     */
    public void updatePrice(List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSPEUpdatePriceTask(params);
        netTask.setId(GsPEPriceManageConstants.TASK_ID_UPDATE_PRICE);
        this.netTask.executeNetTask(netTask);
    }

}
