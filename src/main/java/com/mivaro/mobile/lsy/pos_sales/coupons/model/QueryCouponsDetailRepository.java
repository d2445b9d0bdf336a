/*
 * Loads a coupon template's detail and fetches a Wxacode for it, both through one activity-bound
 * net task. The two requests carry ids 5 and 7, so the two tasks on the shared runner have
 * different ids.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.GetWxacodeTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.QueryCouponsDetailTask;

import org.json.JSONObject;

public class QueryCouponsDetailRepository implements IMSTIssueCouponsContract.QueryCouponsDetailDataSource {

    private PSCActivityNetTask netTask;

    public QueryCouponsDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void queryCouponsDetail(String coupontemplateId) {
        SuningNetTask<JSONObject> task = new QueryCouponsDetailTask(coupontemplateId);
        task.setId(5);
        netTask.executeNetTask(task);
    }

    @Override
    public void getWxacode(int isMiniProgram, String pid, String wxaNo) {
        SuningNetTask<JSONObject> task = new GetWxacodeTask(isMiniProgram, pid, wxaNo);
        task.setId(7);
        netTask.executeNetTask(task);
    }
}
