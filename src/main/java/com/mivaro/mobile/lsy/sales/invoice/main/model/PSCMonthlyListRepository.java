/*
 * Queries the monthly invoice list by wrapping the caller's parameters in a task and executing it
 * on the fragment-bound runner set up in the constructor.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.QueryMonthlyInvoiceListTask;

import java.util.List;

public class PSCMonthlyListRepository {

    private PSCFragmentNetTask netTask;

    public PSCMonthlyListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void queryTodoInvoiceList(List<NameValuePair> params){
        QueryMonthlyInvoiceListTask task = new QueryMonthlyInvoiceListTask();
        task.setParams(params);
        // Id 513 is the value a result handler switches on to recognise this response.
        task.setId(513);
        netTask.executeNetTask(task);
    }
}
