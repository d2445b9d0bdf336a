/*
 * Sends the service invoice main list request and the switch query through the PSCFragmentNetTask
 * that the fragment constructor keeps. Neither call takes arguments. Each builds its task, sets a
 * fixed id (1 for the list, 261 for the switch) and sends it.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceServiceMainListTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.GetInvoiceSwitchTask;

import org.json.JSONObject;

public class PSCInvoiceServiceMainListRepository implements PSCInvoiceServiceMainListDataSource {

    private PSCFragmentNetTask fragmentNetTask;
    private SuningLsyBaseFragment fragment;

    /**
     * Only binds the activity; the fragment net task stays null, so both requests need the
     * fragment constructor.
     */
    public PSCInvoiceServiceMainListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        netTask.setActivity(activity);
    }

    public PSCInvoiceServiceMainListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = netTask;
        this.fragment = fragment;
        netTask.setFragment(fragment);
    }

    public SuningLsyBaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void getInvoiceList() {
        SuningNetTask<JSONObject> task = new PSCInvoiceServiceMainListTask();
        // Id 1 matches getInvoiceList in PSCInvoiceOrderMainListRepository, and 261 below matches
        // its getSwitch.
        task.setId(1);
        fragmentNetTask.executeNetTask(task);
    }

    @Override
    public void getSwitch() {
        SuningNetTask<JSONObject> task = new GetInvoiceSwitchTask();
        task.setId(261);
        fragmentNetTask.executeNetTask(task);
    }

}
