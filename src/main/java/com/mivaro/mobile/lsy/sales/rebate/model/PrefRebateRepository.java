/*
 * Implements PerfRebateDataSource by running a PrefRebateTask built from the caller's params
 * through a PSCFragmentNetTask. The constructor takes the fragment first and the net task second,
 * the reverse of GraphRepository and RuleRebateListRepository.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateParams;
import com.mivaro.mobile.lsy.sales.rebate.task.PrefRebateTask;

import org.json.JSONObject;

public class PrefRebateRepository implements PerfRebateDataSource {
    private PSCFragmentNetTask netTask;

    public PrefRebateRepository(SuningLsyBaseFragment fragment, PSCFragmentNetTask mNetTask) {
        this.netTask = mNetTask;
        this.netTask.setFragment(fragment);
    }

    @Override
    public void requestDataList(PrefRebateParams params) {
        SuningNetTask<JSONObject> navigationTask = new PrefRebateTask(params);
        // Fixed id 35, with no loading type set.
        navigationTask.setId(35);
        netTask.executeNetTask(navigationTask);
    }
}
