/*
 * Runs the rebate list and price-confirm requests for a fragment through the fragment net task it
 * is given, which the constructor binds to that fragment. Each method builds one task and tags it
 * with the id the owning presenter switches on.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetRebateListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GsConfirmPriceTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class FragmentSupplierRebateRepository implements FragmentRebateDataSource {

    private PSCFragmentNetTask netTask;

    public FragmentSupplierRebateRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    @Override
    public void confirmPrice(String billNo, String lineItem) {
        SuningNetTask<JSONObject> task = new GsConfirmPriceTask(billNo,lineItem);
        // Id 18 routes the reply to the confirm branch of the presenter; no loading type is set
        // here, unlike the list request.
        task.setId(18);
        netTask.executeNetTask(task);
    }

    @Override
    public void getRebateList(List<NameValuePair> nvp) {
        SuningNetTask<JSONObject> task = new GetRebateListTask(nvp);
        task.setId(17);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}
