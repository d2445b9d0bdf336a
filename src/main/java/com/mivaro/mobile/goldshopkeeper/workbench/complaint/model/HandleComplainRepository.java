/*
 * Sends the two requests of the complaint handling screen, loading the complaint types and
 * submitting an application, through the net task that the constructor binds to the activity. Each
 * call creates a new task, tags it with an id and executes it, and the presenter tells the replies
 * apart by that id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GetComplainTypeTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.SubmitComplainTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.HandleComplainSource;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class HandleComplainRepository implements HandleComplainSource{

    private PSCActivityNetTask netTask;

    public HandleComplainRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity activity){
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void commitComplainApply(List<NameValuePair> params) {
        SuningNetTask<JSONObject> submitTask =  new SubmitComplainTask(params);
        // Id 1003 pairs with the submit branch in the presenter.
        submitTask.setId(1003);
        netTask.executeNetTask(submitTask);
    }

    @Override
    public void getComplainType() {
        SuningNetTask<JSONObject> getComplainTypeTask = new GetComplainTypeTask();
        // Id 1002 pairs with the type-list branch in the presenter.
        getComplainTypeTask.setId(1002);
        netTask.executeNetTask(getComplainTypeTask);
    }
}
