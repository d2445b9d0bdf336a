/*
 * Requests a member's coupon info through an activity-bound net task that the constructor binds.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.QueryUserCouponsInfoTask;

import org.json.JSONObject;

public class QueryUserCouponsInfoRepository implements IMSTIssueCouponsContract.QueryUserCouponsInfoDataSource {

    private PSCActivityNetTask netTask;

    public QueryUserCouponsInfoRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void queryUserCouponsInfo(String memberCode, String storeCode) {
        // Both strings go to QueryUserCouponsInfoTask unchanged and in order; the task carries id
        // 2, and the result arrives through netTask, not as a return value.
        SuningNetTask<JSONObject> task = new QueryUserCouponsInfoTask(memberCode, storeCode);
        task.setId(2);
        netTask.executeNetTask(task);
    }
}
