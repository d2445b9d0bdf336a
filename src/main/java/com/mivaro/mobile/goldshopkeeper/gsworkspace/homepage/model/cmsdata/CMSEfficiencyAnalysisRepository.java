/*
 * Requests efficiency analysis data by running a QueryEfficiencyAnalysisTask through the
 * fragment-bound net task set up by CMSDataBaseRepository.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryEfficiencyAnalysisTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 效率分析
 */

public class CMSEfficiencyAnalysisRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSEfficiencyAnalysisRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getPurchasingAnalysis(List<NameValuePair> params) {
        // The method is named getPurchasingAnalysis but builds an efficiency analysis task. It
        // shares id 24 with the other analysis requests, so the id alone does not tell them apart.
        QueryEfficiencyAnalysisTask netTask = new QueryEfficiencyAnalysisTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }
}
