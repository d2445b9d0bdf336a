/*
 * Sends the asso-word request for one search parameter through a PSCActivityNetTask bound to the
 * given activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.SMRGetAssoWordTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class SMRSearchRepository {

    private PSCActivityNetTask netTask;

    public SMRSearchRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        netTask.setActivity(activity);
    }

    public void getAssoWord(String param) {
        SuningNetTask<JSONObject> task = new SMRGetAssoWordTask(param);
        task.setLoadingType(0);
        // Id 1 is a literal and loading type 0 is set; StoreManagerRecConstant also uses 1 for its
        // category query.
        task.setId(1);
        netTask.executeNetTask(task);
    }

}
