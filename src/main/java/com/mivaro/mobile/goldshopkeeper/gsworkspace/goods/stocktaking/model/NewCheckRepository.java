/*
 * Sends the add-item requests of a new stock take. The constructor binds the shared
 * PSCActivityNetTask to the activity. getAddItemInfo sends a GetAddItemInfoTask with id 7, and
 * addTakeItem sends an AddTakeItemTask with id 8. Both take a ready-made pair list and add no keys
 * of their own.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.AddTakeItemTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.GetAddItemInfoTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class NewCheckRepository {
    private PSCActivityNetTask netTask;

    public NewCheckRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    //加品
    public void addTakeItem(List<NameValuePair> pairs) {
        AddTakeItemTask addTakeItemTask = new AddTakeItemTask();
        addTakeItemTask.setParams(pairs);
        addTakeItemTask.setId(8);
        netTask.executeNetTask(addTakeItemTask);
    }

    public void getAddItemInfo(List<NameValuePair> pairs) {
        GetAddItemInfoTask getAddItemInfoTask = new GetAddItemInfoTask();
        // Nothing is checked before sending, so an empty or null list goes straight to the task.
        getAddItemInfoTask.setParams(pairs);
        getAddItemInfoTask.setId(7);
        netTask.executeNetTask(getAddItemInfoTask);
    }
}
