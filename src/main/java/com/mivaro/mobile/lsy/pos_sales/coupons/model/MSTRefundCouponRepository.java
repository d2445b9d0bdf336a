/*
 * Sends the refund coupon record list request through a fragment-bound net task, which the
 * constructor binds and keeps for later calls.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.RefundCouponRequestBean;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.GetRefundCouponRecordListTask;

import org.json.JSONObject;

public class MSTRefundCouponRepository implements MSTRefundCouponDataSource {

    private PSCFragmentNetTask netTask;


    public MSTRefundCouponRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment suningLsyBaseActivity) {
        this.netTask = netTask;
        netTask.setFragment(suningLsyBaseActivity);
    }
    @Override
    public void getRefundCouponRecordList(RefundCouponRequestBean refundCouponRequestBean) {
        SuningNetTask<JSONObject> task = new GetRefundCouponRecordListTask(refundCouponRequestBean);
        // Id 1002 sits between the record-list and income ids of MSTCouponRecordRepository; keep
        // the three ids distinct if their responses reach the same handler.
        task.setId(1002);
        netTask.executeNetTask(task);
    }
}
