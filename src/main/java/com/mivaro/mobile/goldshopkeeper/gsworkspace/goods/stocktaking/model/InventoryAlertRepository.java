/*
 * Sends the inventory-alert requests through one PSCActivityNetTask, which the constructor binds
 * to the activity. cancelTakingOrder and checkBeforeTake repeat CheckHomeRepository's task types
 * and its ids 80 and 37. queryStorageWarnList builds a paged QueryStorageWarnListTask for the
 * logged-in store and tags it with id 33. Each call creates a new task object and returns without
 * a result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CancelTakingOrderTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CheckBeforeTakeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.QueryStorageWarnListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InventoryAlertRepository {

    private PSCActivityNetTask netTask;

    public InventoryAlertRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void cancelTakingOrder(List<NameValuePair> pairs) {
        CancelTakingOrderTask cancelTakingOrderTask = new CancelTakingOrderTask();
        cancelTakingOrderTask.setParams(pairs);
        // Unlike queryStorageWarnList, this adds no storeCode; the caller's list is sent exactly
        // as given.
        cancelTakingOrderTask.setId(80);
        netTask.executeNetTask(cancelTakingOrderTask);
    }

    public void checkBeforeTake() {
        SuningNetTask<JSONObject> checkBeforeTakeTask = new CheckBeforeTakeTask();
        checkBeforeTakeTask.setId(37);
        netTask.executeNetTask(checkBeforeTakeTask);
    }

    public void queryStorageWarnList(String pageNo, String numberPerPage, String goodsCode) {
        QueryStorageWarnListTask queryStorageWarnListTask = new QueryStorageWarnListTask();
        List<NameValuePair> pairs = new ArrayList<>();
        // The store code is read on every call, so a store change after construction still takes
        // effect on the next query.
        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        pairs.add(new BasicNameValuePair("pageNum", pageNo));
        // pageNo and numberPerPage go out as the strings given, with no check that they are
        // numeric or positive.
        pairs.add(new BasicNameValuePair("pageSize", numberPerPage));
        pairs.add(new BasicNameValuePair("searchText", goodsCode));
        queryStorageWarnListTask.setParams(pairs);
        queryStorageWarnListTask.setId(33);
        netTask.executeNetTask(queryStorageWarnListTask);
    }

}
