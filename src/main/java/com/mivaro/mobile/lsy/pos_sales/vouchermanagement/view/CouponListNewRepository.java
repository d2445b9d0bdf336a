/*
 * Implements the coupon data source by wrapping each request's parameters in a task object and
 * handing it to the shared PSCActivityNetTask. Neither method returns or handles a response
 * itself.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.model.CouponListNewDataSource;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task.CouponListNewTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task.VoucherTask;

import java.util.List;

public class CouponListNewRepository implements CouponListNewDataSource {
    private PSCActivityNetTask pscNetTask;

    /**
     * The executor is bound to the given activity here, before any request can run through it.
     */
    public CouponListNewRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity mLsyBaseActivity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(mLsyBaseActivity);
    }

    @Override
    public void getCouponList(List<NameValuePair> params) {
        CouponListNewTask couponListNewTask = new CouponListNewTask();
        couponListNewTask.setParams(params);
        // The list request uses id 3 and the voucher request uses id 1, so the two tasks carry
        // different ids through the same executor.
        couponListNewTask.setId(3);
        pscNetTask.executeNetTask(couponListNewTask);
    }

    @Override
    public void voucher(List<NameValuePair> params) {
        VoucherTask voucherTask = new VoucherTask();
        voucherTask.setParams(params);
        voucherTask.setId(1);
        pscNetTask.executeNetTask(voucherTask);
    }
}
