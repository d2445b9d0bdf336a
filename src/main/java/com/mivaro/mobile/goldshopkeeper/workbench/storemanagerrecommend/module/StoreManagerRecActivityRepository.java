/*
 * Issues the recommendation category query through a PSCActivityNetTask bound to an activity;
 * getCategoryList takes no arguments and returns nothing, so the category list comes back through
 * that net task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant.StoreManagerRecConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecCategoryTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class StoreManagerRecActivityRepository {

    private PSCActivityNetTask netTask;

    public StoreManagerRecActivityRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        netTask.setActivity(activity);
    }

    public void getCategoryList() {
        SuningNetTask task = new StoreManagerRecCategoryTask();
        // Id 1 here equals the literal id used by SMRSearchRepository.getAssoWord.
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_QUERY_CATEGORY);
        netTask.executeNetTask(task);
    }

}
