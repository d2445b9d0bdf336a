/*
 * Sends the customer coupon query through a shared fragment net task. The constructor binds the
 * task runner to a fragment, and each query wraps the parameters in a CustomerCouponTask tagged
 * with id 3 before running it.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.CustomerCouponTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 客户优惠券R
 */

public class CustomerCouponRepository implements CustomerCouponDataSource {

    private PSCFragmentNetTask netTask;

    public CustomerCouponRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Changes the runner that was passed in, which CustomerCouponListPresenter supplies as
        // itself, so that presenter ends up bound to this fragment.
        this.netTask.setFragment(fragment);
    }

    @Override
    public void queryCustomerCoupon(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new CustomerCouponTask(params);
        // CustomerCouponListPresenter.onNetResult acts only on id 3, so changing this number stops
        // the coupon reply from reaching the view.
        task.setId(3);
        netTask.executeNetTask(task);
    }
}
