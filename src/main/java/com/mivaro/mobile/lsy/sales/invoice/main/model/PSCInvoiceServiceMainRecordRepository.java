/*
 * Builds the invoice service record request and hands it to a fragment-bound network task runner
 * for execution. The fragment constructor stores the runner and fragment and binds them together,
 * so getInvoiceRecord can run the task on it afterwards.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceServiceMainRecordTask;

import org.json.JSONObject;

public class PSCInvoiceServiceMainRecordRepository implements PSCInvoiceServiceMainRecordDataSource {
    private PSCFragmentNetTask netTask;
    private SuningLsyBaseFragment fragment;

    /**
     * Returns the fragment given to the fragment constructor; it stays null when the activity
     * constructor is used.
     */
    public SuningLsyBaseFragment getFragment() {
        return fragment;
    }

    public PSCInvoiceServiceMainRecordRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity){
        netTask.setActivity(activity);
    }

    public PSCInvoiceServiceMainRecordRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        this.fragment = fragment;
        netTask.setFragment(fragment);

    }

    @Override
    public void getInvoiceRecord() {
        SuningNetTask<JSONObject> netTask = new PSCInvoiceServiceMainRecordTask();
        // Id 2 is what a result handler switches on to recognise this response among others run
        // through the same runner.
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }
}
