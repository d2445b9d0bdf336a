/*
 * Starts the out-stock list query. The constructor binds the given fragment net task to a
 * fragment. Each getOutStockList call then builds a fresh MSTOutStockListTask with the given
 * parameters and task id 0x01, and runs it through that net task.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.constant.MSTOutOrInStockListConstants;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.MSTOutStockListTask;

import java.util.List;

public class MSTOutStockListRepository {
    private PSCFragmentNetTask netTask;

    public MSTOutStockListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // setFragment runs only here, so every later query goes out tied to this fragment.
        this.netTask.setFragment(fragment);
    }

    public void getOutStockList(List<NameValuePair> nameValuePairs) {
        MSTOutStockListTask mstOutStockListTask = new MSTOutStockListTask();
        // The list is handed over as given, with no check for null or empty parameters.
        mstOutStockListTask.setParams(nameValuePairs);
        mstOutStockListTask.setId(MSTOutOrInStockListConstants.TASK_ID_QUERY_OUT_STOCK_LIST);
        netTask.executeNetTask(mstOutStockListTask);
    }

}
