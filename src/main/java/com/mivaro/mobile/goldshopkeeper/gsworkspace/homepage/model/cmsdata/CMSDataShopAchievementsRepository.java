/*
 * Requests a store's completion figures through a fragment-bound net task. The class holds and
 * binds that task itself rather than extending CMSDataBaseRepository.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryCompletionSituationTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 门店业绩完成情况
 */

public class CMSDataShopAchievementsRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public CMSDataShopAchievementsRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        // Modifies the caller's net task, and a null one throws a NullPointerException.
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    public void getDataSalesAnalysis(List<NameValuePair> params) {
        // Despite the method name, this runs a QueryCompletionSituationTask with the caller's
        // params, loading type 0 and id 24.
        QueryCompletionSituationTask netTask = new QueryCompletionSituationTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        fragmentNetTask.executeNetTask(netTask);
    }
}
