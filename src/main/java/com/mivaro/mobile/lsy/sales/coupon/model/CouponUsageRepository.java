/*
 * Issues coupon usage, detail and record requests on behalf of an activity. Each method builds a
 * task, tags it with its CouponConstants id and passes it to the shared PSCActivityNetTask. The
 * reply then reaches that object's onNetResult (CouponUsagePresenter, in the shown code), which
 * dispatches on the id. The methods return before any reply arrives.
 */
package com.mivaro.mobile.lsy.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.coupon.constant.CouponConstants;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageDetailTask;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageRecordTask;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageTask;

import org.json.JSONObject;

public class CouponUsageRepository {

    private PSCActivityNetTask pscNetTask;

    /**
     * Attaches the activity to the net task immediately, so requests may be issued as soon as
     * construction returns; a null pscNetTask fails here.
     */
    public CouponUsageRepository(PSCActivityNetTask pscNetTask,SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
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

    public void getCouponUsageRecord(String vs,String pageSize){
        SuningNetTask<JSONObject> suningNetTask = new CouponUsageRecordTask(vs,pageSize);
        suningNetTask.setId(CouponConstants.GET_COUPON_USAGE_RECORD);
        this.pscNetTask.executeNetTask(suningNetTask);
    }


}
