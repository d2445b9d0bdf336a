/*
 * Fetches the mining-sales order list through a fragment-bound network wrapper. The list request
 * is built from the given parameters, tagged with id 1 and executed, with no result returned here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetMiningSalesOrderListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

public class MiningSalesRepository implements MiningSalesDataSource {

    private PSCFragmentNetTask netTask;

    /**
     * Because the fragment is bound in the constructor, every request from this repository runs
     * against that fragment.
     */
    public MiningSalesRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    @Override
    public void getMiningSalesOrderList(MiningSalesOrderListParam startOrderParam) {
        SuningNetTask<JSONObject> netTask = new GetMiningSalesOrderListTask(startOrderParam);
        netTask.setId(1);
        this.netTask.executeNetTask(netTask);
    }
}
