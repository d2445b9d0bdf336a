/*
 * Starts the in-stock list query. The constructor binds the given fragment net task to a fragment.
 * Each getInStockList call then builds a fresh MSTInStockListTask with the given parameters and
 * task id 0x02, and runs it through that net task.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.constant.MSTOutOrInStockListConstants;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.MSTInStockListTask;

import java.util.List;

public class MSTInStockListRepository {
    private PSCFragmentNetTask netTask;

    public MSTInStockListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // setFragment runs only here, so every later query goes out tied to this fragment.
        this.netTask.setFragment(fragment);
    }

    public void getInStockList(List<NameValuePair> nameValuePairs) {
        MSTInStockListTask mstInStockListTask = new MSTInStockListTask();
        // The list is handed over as given, with no check for null or empty parameters.
        mstInStockListTask.setParams(nameValuePairs);
        mstInStockListTask.setId(MSTOutOrInStockListConstants.TASK_ID_QUERY_IN_STOCK_LIST);
        netTask.executeNetTask(mstInStockListTask);
    }

}
