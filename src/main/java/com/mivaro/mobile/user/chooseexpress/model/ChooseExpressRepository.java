/*
 * Starts the express picker's network requests. Each method builds a task, tags it with its id
 * from ChooseExpressConstant, and hands it to the shared PSCActivityNetTask. The methods return
 * nothing; they only start the request.
 */
package com.mivaro.mobile.user.chooseexpress.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.chooseexpress.constants.ChooseExpressConstant;
import com.mivaro.mobile.user.chooseexpress.task.ChooseExpressTask;
import com.mivaro.mobile.user.chooseexpress.task.SearchExpressTask;

import org.json.JSONObject;

public class ChooseExpressRepository implements ChooseExpressSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * The activity is set on the net task here, before any request can go through this repository.
     */
    public ChooseExpressRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void getExpressList() {
        SuningNetTask<JSONObject> expressTask = new ChooseExpressTask();
        expressTask.setId(ChooseExpressConstant.TASK_ID_EXPRESS_LIST);
        pscNetTask.executeNetTask(expressTask);
    }

    @Override
    public void getSearchExpressList(String name) {
        SuningNetTask<JSONObject> expressTask = new SearchExpressTask(name);
        expressTask.setId(ChooseExpressConstant.TASK_ID_EXPRESS_SEARCH);
        // Only the search sets loading type 0; the full-list request keeps the task's default.
        expressTask.setLoadingType(0);
        pscNetTask.executeNetTask(expressTask);
    }

}
