/*
 * Starts the express-company list and search requests for an activity. Each call builds a task,
 * stamps it with the id its presenter switches on (1 for the full list, 2 for a search) and runs
 * it through the shared net task. The last search task is kept so that a newer search can cancel
 * it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.ChooseExpressTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.SearchExpressTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class ChooseExpressRepository implements ChooseExpressSource {

    private PSCActivityNetTask netTask;

    /**
     * Most recent search task, or null before the first search; it is read only to cancel it.
     */
    private SuningNetTask<JSONObject> searchTask;

    public ChooseExpressRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getExpressList() {
        SuningNetTask<JSONObject> task = new ChooseExpressTask();
        task.setId(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getSearchExpressList(String shopName) {
        // A new search cancels the pending one, so a late reply for older text is never shown.
        if (searchTask != null && searchTask.isRunning()) {
            searchTask.cancel();
        }
        SuningNetTask<JSONObject> task = new SearchExpressTask(shopName);
        searchTask = task;
        task.setId(2);
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }
}
