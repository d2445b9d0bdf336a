/*
 * Runs the coupon refund flow on an activity-bound net task. getCouponDetail looks up a coupon by
 * its certificate code, and returnCoupon submits the refund with a reason type.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.contast.PreStorageConstant;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetCouponDetailTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.RefundTicketTask;

import org.json.JSONObject;

/**
 * things : 券退款
 */

public class RefundCouponRepository {
    private PSCActivityNetTask pscNetTask;

    public RefundCouponRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context){
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }

    public void getCouponDetail(String certCode) {
        SuningNetTask<JSONObject> getCouponDetailTask = new GetCouponDetailTask(certCode);
        getCouponDetailTask.setId(PreStorageConstant.TASK_GET_COUPON_DETAIL_CODE);
        pscNetTask.executeNetTask(getCouponDetailTask);
    }

    /**
     * Uses the same RefundTicketTask class as WantToRefundTicketRepository.refundTicket but tags
     * it 0x1006 rather than 0x1009. The id, not the task class, tells which flow a result belongs
     * to.
     */
    public void returnCoupon(String certCode,String reasonType) {
        SuningNetTask<JSONObject> refundCouponTask = new RefundTicketTask(certCode,reasonType);
        refundCouponTask.setId(PreStorageConstant.TASK_GET_REFUND_COUPON_CODE);
        pscNetTask.executeNetTask(refundCouponTask);
    }
}
