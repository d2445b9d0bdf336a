/*
 * Requests inventory analysis data by running a QueryInventoryAnalysisTask through the
 * fragment-bound net task from CMSDataBaseRepository.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryInventoryAnalysisTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 库存分析
 */

public class CMSInventoryAnalysisRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSInventoryAnalysisRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getPurchasingAnalysis(List<NameValuePair> params) {
        // The method is named getPurchasingAnalysis, like the purchase repository's method, but
        // builds an inventory task. Each call sends a new task with the caller's params, loading
        // type 0 and id 24.
        QueryInventoryAnalysisTask netTask = new QueryInventoryAnalysisTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }
}
