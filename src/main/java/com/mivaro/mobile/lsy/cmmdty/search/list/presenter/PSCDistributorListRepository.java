/*
 * Builds the distributor list and switch tasks and runs them through the presenter that owns this
 * repository. The distributor list uses a different task for visitors than for other users. Both
 * tasks carry id 14, so the presenter handles them alike.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.service.setting.task.SwitchControllerListTask;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetDistributorListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorDistributorListTask;

import org.json.JSONObject;

public class PSCDistributorListRepository {
    private PSCActivityNetTask netTask;

    public PSCDistributorListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    public void getCStoreSwitch() {
        SuningNetTask<JSONObject> getCStoreSwitchTask = new SwitchControllerListTask();
        getCStoreSwitchTask.setId(15);
        // This request always sets loading type 0, and the switch task uses id 15.
        getCStoreSwitchTask.setLoadingType(0);
        netTask.executeNetTask(getCStoreSwitchTask);
    }

    public void getDistributorList(String keyword, int pageNum) {
        // The short form passes false, so it never sets a loading type and the task keeps its
        // default.
        this.getDistributorList(keyword, pageNum, false);
    }

    public void getDistributorList(String keyword, int pageNum, boolean isLoading) {
        // Utils.isVisitor chooses which task class is built; the keyword and page number go to
        // that task's constructor either way, and the flag below is applied the same in both
        // branches.
        if (Utils.isVisitor()) {
            SuningNetTask<JSONObject> getDistributorListTask = new GetVisitorDistributorListTask(keyword, pageNum);
            getDistributorListTask.setId(14);
            if (isLoading) {
                getDistributorListTask.setLoadingType(0);
            }
            netTask.executeNetTask(getDistributorListTask);
        } else {
            SuningNetTask<JSONObject> getDistributorListTask = new GetDistributorListTask(keyword, pageNum);
            getDistributorListTask.setId(14);
            if (isLoading) {
                getDistributorListTask.setLoadingType(0);
            }
            netTask.executeNetTask(getDistributorListTask);
        }
    }
}
