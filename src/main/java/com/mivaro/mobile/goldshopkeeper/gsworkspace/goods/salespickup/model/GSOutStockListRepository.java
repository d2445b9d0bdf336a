/*
 * Sends the out-stock list query for a fragment: the caller's name-value pairs become the task's
 * parameters, and the reply is routed by TASK_ID_QUERY_OUT_STOCK_LIST to GSOutStockListPresenter,
 * which passes itself as the net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.GSOutOrInStockListConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutStockListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

public class GSOutStockListRepository {
    private PSCFragmentNetTask netTask;

    public GSOutStockListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void getOutStockList(List<NameValuePair> pairs) {
        GSOutStockListTask outStockListTask = new GSOutStockListTask();
        // Pairs are used as given, so paging and filters must already be in them.
        outStockListTask.setParams(pairs);
        outStockListTask.setId(GSOutOrInStockListConstants.TASK_ID_QUERY_OUT_STOCK_LIST);
        netTask.executeNetTask(outStockListTask);
    }
}
