/*
 * Queries the warehouse fee invoice list by wrapping the caller's parameters in a task and running
 * it on the fragment-bound runner bound to the fragment in the constructor.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.QueryWarehouseFeeInvoiceListTask;

import java.util.List;

public class PSCShopCloudLogisticsRepository {
    private PSCFragmentNetTask netTask;

    public PSCShopCloudLogisticsRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void queryWarehouseFeeInvoiceList(List<NameValuePair> params){
        QueryWarehouseFeeInvoiceListTask task = new QueryWarehouseFeeInvoiceListTask();
        task.setParams(params);
        // Id 513 is the value a result handler switches on to recognise this response.
        task.setId(513);
        netTask.executeNetTask(task);
    }
}
