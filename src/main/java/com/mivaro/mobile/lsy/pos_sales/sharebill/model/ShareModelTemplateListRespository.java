/*
 * Requests the share template category list for an activity-hosted screen. The constructor
 * attaches the net task helper to the activity. getTemplateCategory then builds a parameterless
 * task, tags it with an id and executes it through that helper.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ShareModelTemplateListTask;

import org.json.JSONObject;

public class ShareModelTemplateListRespository {

    private PSCActivityNetTask pscNetTask;

    public ShareModelTemplateListRespository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }

    public void getTemplateCategory() {
        SuningNetTask<JSONObject> netTask = new ShareModelTemplateListTask();
        // The result callback recognises this reply by this id.
        netTask.setId(4105);
        pscNetTask.executeNetTask(netTask);
    }

}
