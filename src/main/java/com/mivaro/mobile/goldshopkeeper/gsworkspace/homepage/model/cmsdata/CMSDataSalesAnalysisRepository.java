/*
 * Requests sales analysis data for a fragment. The constructor binds the fragment through the base
 * class, and the one method runs a QuerySalesAnalysisTask on the shared net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QuerySalesAnalysisTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 销售分析
 */

public class CMSDataSalesAnalysisRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSDataSalesAnalysisRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getDataSalesAnalysis(List<NameValuePair> params) {
        // Each call builds a new task with the caller's params, loading type 0 and id 24, which is
        // the same id the other analysis repositories use.
        QuerySalesAnalysisTask netTask = new QuerySalesAnalysisTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }
}
