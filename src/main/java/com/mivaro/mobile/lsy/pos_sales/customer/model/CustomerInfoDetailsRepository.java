/*
 * Sends the customer detail query through a shared fragment net task. The constructor binds the
 * runner to a fragment, and queryCustomerInfo wraps the parameters in a CustomerInfoDetailsTask
 * with id 1 and runs it.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.CustomerInfoDetailsTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 客户详情R
 */

public class CustomerInfoDetailsRepository implements CustomerInfoDetailsDataSource {

    private PSCFragmentNetTask netTask;

    public CustomerInfoDetailsRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Sets the fragment on the caller's runner; CustomerInfoDetailsPresenter passes itself
        // here, so this changes that presenter.
        this.netTask.setFragment(fragment);
    }

    @Override
    public void queryCustomerInfo(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new CustomerInfoDetailsTask(params);
        // Id 1 is the only value CustomerInfoDetailsPresenter.onNetResult reacts to, so the two
        // must stay in step.
        task.setId(1);
        netTask.executeNetTask(task);
    }
}
