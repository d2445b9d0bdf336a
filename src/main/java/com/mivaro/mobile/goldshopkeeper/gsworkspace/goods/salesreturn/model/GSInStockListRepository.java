/*
 * Issues the sales-return stock-in list request on behalf of a fragment. The constructor binds the
 * fragment to the given net task runner, and each getInStockList call builds a new
 * GSInStockListTask tagged with id 2 so the runner's result callback can recognise it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task.GSInStockListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * Description: 云店销售退货入库Repository
 */

public class GSInStockListRepository {
    private PSCFragmentNetTask netTask;

    /**
     * Changes the passed runner by calling setFragment on it, so the runner is tied to this
     * fragment from then on.
     */
    public GSInStockListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    /**
     * 云店销售退货入库 接口
     */
    public void getInStockList(List<NameValuePair> params) {
        GSInStockListTask inStockListTask = new GSInStockListTask();
        inStockListTask.setParams(params);
        // The id 2 must match the check in GSInStockListPresenter.onNetResult; with any other id
        // the list response is dropped there.
        inStockListTask.setId(2);
        netTask.executeNetTask(inStockListTask);
    }

}
