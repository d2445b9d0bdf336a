/*
 * Requests purchasing analysis data by running a QueryPurchasingAnalysisTask through the
 * fragment-bound net task held by CMSDataBaseRepository.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryPurchasingAnalysisTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 采购分析
 */

public class CMSPurchaseAnalysisRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSPurchaseAnalysisRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getPurchasingAnalysis(List<NameValuePair> params) {
        // Each call builds a new task holding the caller's params, sets loading type 0 and id 24,
        // and hands it to pscNetTask. The method itself returns nothing.
        QueryPurchasingAnalysisTask netTask = new QueryPurchasingAnalysisTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }
}
