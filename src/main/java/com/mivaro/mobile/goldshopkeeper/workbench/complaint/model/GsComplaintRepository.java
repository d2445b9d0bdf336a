/*
 * Builds the two gateway tasks, business lookup and completed-order modify, and executes them on
 * fragmentNetTask, which reports back by task id. Both request methods use fragmentNetTask, which
 * only the fragment constructor assigns; the activity constructor binds the activity to its
 * argument and stores nothing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GsComplaintGetBusinessTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GsComplaintOrderModifyTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

public class GsComplaintRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public GsComplaintRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity){
        netTask.setActivity(activity);
    }

    public GsComplaintRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.fragmentNetTask = netTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * 请求业务网关
     * @param params 网关请求参数
     */
    public void getBusiness(List<NameValuePair> params) {
        GsComplaintGetBusinessTask task = new GsComplaintGetBusinessTask();
        task.setParams(params);
        // Id 2 routes the reply to the business branch of the presenter's switch.
        task.setId(2);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 修改完成改单请求网络
     * @param params 修改参数
     */
    public void modifyCompleteOrder(List<NameValuePair> params) {
        GsComplaintOrderModifyTask modifyTask = new GsComplaintOrderModifyTask();
        modifyTask.setParams(params);
        // Id 1 routes the reply to the modify branch; both presenters built on this repository
        // handle id 1.
        modifyTask.setId(1);
        fragmentNetTask.executeNetTask(modifyTask);
    }
}
