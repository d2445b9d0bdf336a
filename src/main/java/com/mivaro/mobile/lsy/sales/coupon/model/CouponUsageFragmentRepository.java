/*
 * Issues coupon usage requests on behalf of a fragment: each method builds a task, tags it with an
 * id from CouponConstants and hands it to the shared PSCFragmentNetTask, whose onNetResult (the
 * presenter, in the shown code) receives the reply and dispatches on that id. Calls return at
 * once, and results arrive only through that callback.
 */
package com.mivaro.mobile.lsy.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.coupon.constant.CouponConstants;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageDetailTask;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageRecordTask;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageTask;

import org.json.JSONObject;

public class CouponUsageFragmentRepository {

    private PSCFragmentNetTask pscNetTask;

    /**
     * Binds the fragment onto the passed net task before any request can be made, so pscNetTask
     * must be non-null here.
     */
    public CouponUsageFragmentRepository(PSCFragmentNetTask pscNetTask,SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setFragment(fragment);
    }

    public void getCouponUsageData(CouponUsageRequest request) {

        CouponUsageTask suningNetTask = new CouponUsageTask();
        suningNetTask.setId(CouponConstants.GET_COUPON_USAGE);
        suningNetTask.setParams(request);
        this.pscNetTask.executeNetTask(suningNetTask);
    }

    public void getCouponUsageDetail(String vs){
        CouponUsageDetailTask suningNetTask = new CouponUsageDetailTask();
        suningNetTask.setId(CouponConstants.GET_COUPON_USAGE_DETAIL);
        suningNetTask.setParams(vs);
        this.pscNetTask.executeNetTask(suningNetTask);
    }

    /**
     * The record task takes its arguments through its constructor rather than through setParams.
     */
    public void getCouponUsageRecord(String vs,String pageSize){
        SuningNetTask<JSONObject> suningNetTask = new CouponUsageRecordTask(vs,pageSize);
        suningNetTask.setId(CouponConstants.GET_COUPON_USAGE_RECORD);
        this.pscNetTask.executeNetTask(suningNetTask);
    }


}
