/*
 * Requests two kinds of prototype data, unsold prototypes and an overview, over the base class's
 * fragment-bound net task. The two methods differ only in task class and id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetPrototypeNoSaleTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetPrototypeOverviewTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 样机分析
 */

public class CMSPrototypeAnalysisRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSPrototypeAnalysisRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getNoSale(List<NameValuePair> params) {
        // The unsold-prototype query uses id 48, distinct from getOverview's 49, so the two
        // requests carry different ids.
        GetPrototypeNoSaleTask netTask = new GetPrototypeNoSaleTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(48);
        pscNetTask.executeNetTask(netTask);
    }

    public void getOverview(List<NameValuePair> params) {
        // The overview query uses id 49. Like getNoSale, it sends the caller's params with loading
        // type 0.
        GetPrototypeOverviewTask netTask = new GetPrototypeOverviewTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(49);
        pscNetTask.executeNetTask(netTask);
    }
}
