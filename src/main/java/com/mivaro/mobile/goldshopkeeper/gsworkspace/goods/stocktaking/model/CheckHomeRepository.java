/*
 * Issues the stock-taking home calls by implementing CheckHomeSource over one PSCActivityNetTask.
 * The constructor binds that runner to the activity, so it must run before any method does. Each
 * method then creates a fresh task object, stamps it with a fixed id and hands it to
 * executeNetTask. Only cancelTakingOrder takes a prebuilt pair list; the other methods pass their
 * arguments to the task constructors or send none at all. Every method returns void, and none of
 * them waits for or hands back a response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CancelTakingOrderTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CheckBeforeTakeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CheckStoreIsWhiteListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CommitTakingOrderTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.GetTakeItemListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.UpdateItemQuantityTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class CheckHomeRepository implements CheckHomeSource{
    private PSCActivityNetTask netTask;

    public CheckHomeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity){
        this.netTask = netTask;
        // A null netTask fails here with a NullPointerException, before any request can be made.
        this.netTask.setActivity(activity);
    }


    @Override
    public void cancelTakingOrder(List<NameValuePair> pairs) {
        CancelTakingOrderTask cancelTakingOrderTask = new CancelTakingOrderTask();
        cancelTakingOrderTask.setParams(pairs);
        // InventoryAlertRepository gives CancelTakingOrderTask the same id 80, and
        // CheckBeforeTakeTask shares id 37 in both classes; keep the ids in step if one changes.
        cancelTakingOrderTask.setId(80);
        netTask.executeNetTask(cancelTakingOrderTask);
    }

    @Override
    public void checkBeforeTake() {
        // No parameters are set here, so whatever this request needs must come from
        // CheckBeforeTakeTask itself.
        SuningNetTask<JSONObject> checkBeforeTakeTask = new CheckBeforeTakeTask();
        checkBeforeTakeTask.setId(37);
        netTask.executeNetTask(checkBeforeTakeTask);
    }

    @Override
    public void checkStoreIsWhitelist() {
        SuningNetTask<JSONObject> checkStoreIsWhiteListTask = new CheckStoreIsWhiteListTask();
        checkStoreIsWhiteListTask.setId(38);
        netTask.executeNetTask(checkStoreIsWhiteListTask);
    }

    @Override
    public void commitTakingOrder(String storeCode, String takeId) {
        SuningNetTask<JSONObject> commitTakingOrderTask = new CommitTakingOrderTask(storeCode, takeId);
        commitTakingOrderTask.setId(40);
        netTask.executeNetTask(commitTakingOrderTask);
    }

    @Override
    public void getTakeItemList(String storeCode, String pageNum, String pageSize) {
        SuningNetTask<JSONObject> getTakeItemListTask = new GetTakeItemListTask(storeCode, pageNum, pageSize);
        getTakeItemListTask.setId(39);
        netTask.executeNetTask(getTakeItemListTask);
    }

    @Override
    public void updateItemQuantity(String sum, String goodsCode, String takeItemId) {
        SuningNetTask<JSONObject> updateItemQuantityTask = new UpdateItemQuantityTask(sum, goodsCode, takeItemId);
        updateItemQuantityTask.setId(41);
        netTask.executeNetTask(updateItemQuantityTask);
    }
}
