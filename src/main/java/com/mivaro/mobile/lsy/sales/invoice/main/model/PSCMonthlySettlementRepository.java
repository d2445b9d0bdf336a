/*
 * Queries the monthly settlement invoice list by wrapping the caller's parameters in a task and
 * running it on the fragment-bound runner set up in the constructor.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.QueryInvoiceListTask;

import java.util.List;

public class PSCMonthlySettlementRepository {

    private PSCFragmentNetTask netTask;

    public PSCMonthlySettlementRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void queryInvoiceList(List<NameValuePair> params){
        QueryInvoiceListTask task = new QueryInvoiceListTask();
        task.setParams(params);
        // Id 516 must match the case in MonthlySettlementPresenter.onNetResult, which routes this
        // response to the view.
        task.setId(516);
        netTask.executeNetTask(task);
    }
}
