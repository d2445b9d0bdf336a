/*
 * Wraps each page request in a review-list task tagged with id 4 and hands it to the shared net
 * task. The constructor first binds that net task to the fragment. The presenter matches the same
 * id when the reply arrives.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.module;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.task.EvaluateManageTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public class EvaluateManageRepository {

    private PSCFragmentNetTask netTask;

    public EvaluateManageRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment suningLsyBaseFragment) {
        this.netTask = netTask;
        netTask.setFragment(suningLsyBaseFragment);
    }


    public void getEvaluateList(String reviewLevel, String pageNum, String pageSize) {
        SuningNetTask netTask = new EvaluateManageTask(reviewLevel, pageNum, pageSize);
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }
}
