/*
 * Runs purchase-return list requests as GetPurReturnListTask instances through the network task
 * handler it is given.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.task.GetPurReturnListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

public class PurReturnRepository implements PurReturnDataSource {
    private PSCFragmentNetTask netTask;

    public PurReturnRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the fragment to the handler, which changes the object the caller passed in.
        this.netTask.setFragment(fragment);
    }

    @Override
    public void getPurchaseRefundList(PurReturnListParam param) {
        SuningNetTask<JSONObject> suningNetTask = new GetPurReturnListTask(param);
        // Id 1 is the value PurReturnListPresenter.onNetResult switches on; a different id would
        // leave the response unhandled.
        suningNetTask.setId(1);
        netTask.executeNetTask(suningNetTask);
    }
}
