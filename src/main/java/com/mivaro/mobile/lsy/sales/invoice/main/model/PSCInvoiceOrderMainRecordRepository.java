/*
 * Sends the order invoice record request: getInvoiceRecord puts the request bean on a
 * PSCInvoiceOrderMainRecordTask with fixed id 2 and passes it to the fragment net task. Only the
 * fragment constructor stores that net task and the fragment; the activity constructor just binds
 * the activity and keeps nothing.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceOrderMainRecordTask;

public class PSCInvoiceOrderMainRecordRepository implements PSCInvoiceOrderMainRecordDataSource {
    private PSCFragmentNetTask fragmentNetTask;
    private SuningLsyBaseFragment fragment;

    /**
     * Keeps no reference to the net task, so getInvoiceRecord needs a repository built with the
     * fragment constructor.
     */
    public PSCInvoiceOrderMainRecordRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        netTask.setActivity(activity);
    }

    public PSCInvoiceOrderMainRecordRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = netTask;
        this.fragment = fragment;
        netTask.setFragment(fragment);
    }

    public SuningLsyBaseFragment getFragment() {
        return fragment;
    }

    /**
     * 订单/货品开票记录(订单服务商)
     */
    @Override
    public void getInvoiceRecord(PSCInvoiceOrderMainRecordReq req) {
        PSCInvoiceOrderMainRecordTask task = new PSCInvoiceOrderMainRecordTask();
        task.setId(2);
        task.setBean(req);
        fragmentNetTask.executeNetTask(task);
    }
}
