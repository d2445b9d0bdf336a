/*
 * Sends coupon record requests through a fragment-bound net task. The constructor binds the given
 * runner to the fragment. Each method wraps its argument in its own task, tags it with an id and
 * executes it; no result comes back from these void methods.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.DistributeCouponRecordRequestBean;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.GetCouponTodayIncomeTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.GetDistributeCouponRecordListTask;

import org.json.JSONObject;

public class MSTCouponRecordRepository implements MSTCouponRecordDataSource {
    private PSCFragmentNetTask netTask;


    public MSTCouponRecordRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment suningLsyBaseActivity) {
        this.netTask = netTask;
        netTask.setFragment(suningLsyBaseActivity);
    }

    @Override
    public void getDistributeCouponRecordList(DistributeCouponRecordRequestBean distributeCouponRecordRequestBean) {
        SuningNetTask<JSONObject> task = new GetDistributeCouponRecordListTask(distributeCouponRecordRequestBean);
        // Ids 1001 and 1003 keep this task distinguishable from the income task sent through the
        // same netTask.
        task.setId(1001);
        netTask.executeNetTask(task);
    }

    @Override
    public void getCouponTodayIncome(String store_code) {
        SuningNetTask<JSONObject> task = new GetCouponTodayIncomeTask(store_code);
        task.setId(1003);
        netTask.executeNetTask(task);
    }
}
