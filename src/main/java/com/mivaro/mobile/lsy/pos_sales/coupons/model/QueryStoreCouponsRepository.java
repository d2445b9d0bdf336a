/*
 * Sends the store coupon list query and the Wxacode request through one activity-bound net task,
 * tagging them with ids 1 and 7.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTCouponsListContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.GetWxacodeTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.QueryStoreCouponsTask;

import org.json.JSONObject;

public class QueryStoreCouponsRepository implements IMSTCouponsListContract.QueryStoreCouponsDataSource {

    private PSCActivityNetTask netTask;

    /**
     * Takes the activity first, the reverse of the other activity-bound repositories'
     * constructors; because the two types differ, swapping them at a call site will not compile.
     */
    public QueryStoreCouponsRepository(SuningLsyBaseActivity activity, PSCActivityNetTask netTask) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void queryStoreCoupons(String storeCode, String couponType, String state) {
        SuningNetTask<JSONObject> task = new QueryStoreCouponsTask(storeCode, couponType, state);
        task.setId(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getWxacode(int isMiniProgram, String pid, String wxaNo) {
        SuningNetTask<JSONObject> task = new GetWxacodeTask(isMiniProgram, pid, wxaNo);
        task.setId(7);
        netTask.executeNetTask(task);
    }
}
