/*
 * Sends the available-coupons query through a net task that the constructor binds once to the
 * activity.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTQueryCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.QueryAvailableCouponsTask;

import org.json.JSONObject;

public class MSTQueryCouponsRepository implements IMSTQueryCouponsContract.QueryCouponsDataSource{

    private PSCActivityNetTask netTask;

    public MSTQueryCouponsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void queryCoupons(QueryCouponsParams params) {
        SuningNetTask<JSONObject> task = new QueryAvailableCouponsTask(params);
        // Sets loading type 0 and no id. The params object goes to QueryAvailableCouponsTask as
        // given, and the result comes back through netTask, not from this method.
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }
}
